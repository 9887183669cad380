/*
 * Fills a RecyclerView with the language keys of I18nUtils.sLanguageTranslations. onMAMCreate
 * binds the layout and a LanguageSelectorViewModel, sets up the toolbar, and gives the adapter an
 * empty list and onLanguageItemPressed as its item callback. It then observes the view model's
 * LiveData with an UareSAFEApplicationObserver of kind 1 and sets the key list into it. A pick
 * writes the language to both the cache and the application, then relaunches UareSAFEMainActivity
 * in a fresh task.
 */
package com.zenmeren.uaresafe.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import com.zenmeren.uaresafe.UareSAFEApplicationObserver;
import com.zenmeren.uaresafe.adapters.LanguageSelectorAdapter;
import com.zenmeren.uaresafe.databinding.ActivityLanguageSelectorBinding;
import com.zenmeren.uaresafe.utils.I18nUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the languages the translations have. Choosing one stores it under LANGUAGE and starts the
 * main screen again, so every text is read in the new language.
 */
public class LanguageSelectorActivity extends MAMAppCompatActivity {

    public ActivityLanguageSelectorBinding mBinding;
    public final LanguageSelectorAdapter mLanguagesAdapter = new LanguageSelectorAdapter();

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_language_selector);
        // ViewModelProvider returns the same view model while the activity is only recreated, for
        // example on rotation.
        LanguageSelectorViewModel viewModel = new ViewModelProvider(this).get(LanguageSelectorViewModel.class);
        mBinding.setViewModel(viewModel);
        // Without a lifecycle owner the binding would not observe the view model's LiveData.
        mBinding.setLifecycleOwner(this);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is blanked so the toolbar shows only the up arrow; the translated label sits
        // in textLabelLanguage instead.
        getSupportActionBar().setTitle("");
        mBinding.textLabelLanguage.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_IDIOMA));

        // The adapter starts with an empty list so it can be attached before the languages arrive
        // through the observer.
        mLanguagesAdapter.mLanguages = new ArrayList<>();
        mLanguagesAdapter.onLanguageItemPressed = this::onLanguageItemPressed;
        mBinding.recyclerViewListLanguages.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewListLanguages.setAdapter(mLanguagesAdapter);
        viewModel.mLanguages.observe(this, new UareSAFEApplicationObserver(1, this));
        // The keys are copied into a new list, in the map's iteration order.
        viewModel.mLanguages.setValue(new ArrayList<>(I18nUtils.sLanguageTranslations.keySet()));
    }

    public void onLanguageItemPressed(String language) {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // The cache keeps the choice for later launches, and the application field applies it to
        // the running process.
        UareSAFEApplicationCache.getInstance().saveString("LANGUAGE", language);
        UareSAFEApplication.INSTANCE.language = language;
        // CLEAR_TASK with NEW_TASK drops every activity in the task, so no screen keeps text in
        // the old language.
        startActivity(new Intent(this, UareSAFEMainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class LanguageSelectorViewModel extends ViewModel {
        public final MutableLiveData<List<String>> mLanguages = new MutableLiveData<>();
    }
}
