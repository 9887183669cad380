/*
 * Holds the inflated language row binding so the adapter can reach its views and view model when
 * it binds a position.
 */
package com.zenmeren.uaresafe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.databinding.ItemLanguageSelectorBinding;

public final class LanguageSelectorAdapter$LanguageSelectorItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemLanguageSelectorBinding mBindings;

    public LanguageSelectorAdapter$LanguageSelectorItemViewHolder(final ItemLanguageSelectorBinding bindings) {
        // The binding's root view becomes the holder's item view.
        super(bindings.getRoot());
        mBindings = bindings;
    }
}
