package com.zenmeren.uaresafe.model

import com.android.billingclient.api.Purchase

/**
 * Keeps the two purchase kinds apart. allPurchases builds a new combined list on every access.
 */
class PurchasesMap(
    val subscriptionPurchases: List<Purchase>,
    val consumablePurchases: List<Purchase>,
) {
    /**
     * Devuelve la lista de compras. Empezará por las consumibles.
     */
    val allPurchases: List<Purchase> get() = consumablePurchases + subscriptionPurchases

    /**
     * Funciona como isEmpty() de las listas pero con el PurchasesMap.
     */
    fun isEmpty(): Boolean = consumablePurchases.isEmpty() && subscriptionPurchases.isEmpty()
}
