/*
 * Bundles mutable title, subtitle and button label strings into one data value.
 */
package com.zenmeren.uaresafe.model

data class HomeHeaderModel(
    var title: String,
    var subtitle: String,
    var greenButtonText: String,
)
