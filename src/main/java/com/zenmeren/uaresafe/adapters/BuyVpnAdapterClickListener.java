/*
 * A click listener class that serves two roles, chosen by classId. With 0 it performs the same
 * card selection as BuyVpnAdapter's own listener: it resets the previous card's stroke to white,
 * highlights the holder's card, stores the product on the adapter and notifies its callback. With
 * any other id it toggles password masking on two fields at once, keeping each field's cursor
 * position, and then refreshes the layout's drawable state.
 */
package com.zenmeren.uaresafe.adapters;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.android.billingclient.api.ProductDetails;
import com.zenmeren.uaresafe.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BuyVpnAdapterClickListener implements View.OnClickListener
{
    /**
     * 0 selects the purchase card behaviour; every other value selects the password toggle.
     */
    public final int classId;
    /**
     * The three fields are plain Objects. onClick casts them according to classId, so mismatched
     * arguments fail with ClassCastException on click.
     */
    public final Object adapterOrField;
    public final Object holderOrField;
    public final Object productOrLayout;

    /**
     * Constructor arguments are in the order adapterOrField, holderOrField, classId,
     * productOrLayout. For case 0 they are the adapter, holder and product; otherwise they are two
     * edit texts and their layout.
     */
    public BuyVpnAdapterClickListener(Object adapterOrField, Object holderOrField, int classId, Object productOrLayout) {
        this.classId = classId;
        this.adapterOrField = adapterOrField;
        this.holderOrField = holderOrField;
        this.productOrLayout = productOrLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                BuyVpnAdapter buyVpnAdapter = (BuyVpnAdapter) this.adapterOrField;
                BuyVpnAdapter$BuyVpnViewHolder buyVpnViewHolder = (BuyVpnAdapter$BuyVpnViewHolder) this.holderOrField;
                ProductDetails productDetails = (ProductDetails) this.productOrLayout;
                MaterialCardView materialCardView = buyVpnAdapter.lastViewSelected;
                if (materialCardView != null) {
                    materialCardView.setStrokeColor(buyVpnViewHolder.cardView.getContext().getColor(android.R.color.white));
                }
                MaterialCardView materialCardView2 = buyVpnViewHolder.cardView;
                buyVpnAdapter.lastViewSelected = materialCardView2;
                materialCardView2.setStrokeColor(materialCardView2.getContext().getColor(R.color.colorPrimary));
                // The adapter's selection is recorded before the callback fires.
                buyVpnAdapter.productSelected = productDetails;
                ((BuyVpnAdapter.Callback) buyVpnAdapter.callback).onBuyItemClicked(productDetails);
                return;
            default:
                // Toggles password visibility on both fields together
                TextInputEditText textInputEditText = (TextInputEditText) this.adapterOrField;
                EditText editText = (EditText) this.holderOrField;
                TextInputLayout textInputLayout = (TextInputLayout) this.productOrLayout;
                // unmasked is true when the first field is currently unmasked. Both fields then get
                // the same new state, so the second field follows the first rather than its own.
                boolean unmasked = !(textInputEditText.getTransformationMethod() instanceof PasswordTransformationMethod);
                // The cursor position is saved first because swapping the transformation method
                // can move it.
                int selectionEnd = textInputEditText.getSelectionEnd();
                // A masked field becomes plain by clearing the method with null; an unmasked one
                // gets the password method back.
                textInputEditText.setTransformationMethod(unmasked ? PasswordTransformationMethod.getInstance() : null);
                // getSelectionEnd returns -1 when there is no selection, so restoring is skipped
                // in that case.
                if (selectionEnd >= 0) {
                    textInputEditText.setSelection(selectionEnd);
                }
                int selectionEnd2 = editText.getSelectionEnd();
                editText.setTransformationMethod(unmasked ? PasswordTransformationMethod.getInstance() : null);
                if (selectionEnd2 >= 0) {
                    editText.setSelection(selectionEnd2);
                }
                // Refreshing lets the layout's state-dependent drawables follow the new masking
                // state.
                textInputLayout.refreshDrawableState();
                return;
        }
    }
}
