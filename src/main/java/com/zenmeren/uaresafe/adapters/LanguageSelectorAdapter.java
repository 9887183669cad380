/*
 * Shows a list of language codes as clickable rows, each with a flag. Every bind builds a fresh
 * view model holding the row's code and sets it on the row binding. It also attaches a click
 * listener carrying that code and picks a flag drawable from the code. Both mLanguages and
 * onLanguageItemPressed are public and must be set before the list binds.
 */
package com.zenmeren.uaresafe.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.binding.BindingAdaptersValueClickListener;
import com.zenmeren.uaresafe.databinding.ItemLanguageSelectorBinding;

import java.util.List;

import java9.util.function.Consumer;

public final class LanguageSelectorAdapter extends RecyclerView.Adapter {

    private static final String SPAIN_CODE = "es";
    private static final String ENGLISH_CODE = "en";

    /**
     * Raw list read as strings; a null list makes getItemCount throw, and a non-string element
     * fails the cast in onBindViewHolder.
     */
    public List mLanguages;
    public Consumer<String> onLanguageItemPressed;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemLanguageSelectorBinding binding = ItemLanguageSelectorBinding.inflate(inflater, parent, false);
        return new LanguageSelectorAdapter$LanguageSelectorItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        LanguageSelectorAdapter$LanguageSelectorItemViewModel viewModel = new LanguageSelectorAdapter$LanguageSelectorItemViewModel();
        final String language = ((String) mLanguages.get(position));
        viewModel.language = language;

        final LanguageSelectorAdapter$LanguageSelectorItemViewHolder listHolder = (LanguageSelectorAdapter$LanguageSelectorItemViewHolder) holder;
        listHolder.mBindings.setViewModel(viewModel);
        // A new listener is made on each bind with the consumer, id 1 and this row's code, so a
        // recycled row never keeps an old code.
        listHolder.mBindings.getRoot().setOnClickListener(new BindingAdaptersValueClickListener(onLanguageItemPressed,1, language));

        listHolder.mBindings.itemLanguageSelectorFlagIcon.setImageResource(getFlag(listHolder.mBindings.getViewModel().language));
    }

    @Override
    public int getItemCount() {
        return mLanguages.size();
    }

    private int getFlag(String languageCode) {
        int resource;

        // Matching ignores case, so "ES" and "es" both give the Spain flag; any other code gives
        // -1, and a null code throws.
        if (languageCode.equalsIgnoreCase(SPAIN_CODE)) {
            resource = R.drawable.ic_flag_spain;
        } else if (languageCode.equalsIgnoreCase(ENGLISH_CODE)) {
            resource = R.drawable.ic_flag_uk;
        } else {
            resource = -1;
        }

        return resource;
    }
}
