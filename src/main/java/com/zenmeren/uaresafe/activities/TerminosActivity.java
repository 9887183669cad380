/*
 * Displays the terms and conditions in a WebView and can let the user accept them. Creation reads
 * the intent flags, wires the content observer and the accept button, posts a LOADING state and
 * starts an asynchronous fetch. The two live data fields are shared with the helper classes: one
 * decides what the WebView shows, the other disables the accept button while an acceptance is
 * being sent. In forced-acceptance mode, back leaves the app's stack instead of this screen, and a
 * successful acceptance opens the main screen.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.analytics.AnalyticsManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;

public class TerminosActivity extends UareSAFEBaseActivity {
    /**
     * Read by TerminosActivity$ContentObserver; helpers post new states here instead of touching
     * the WebView.
     */
    public final MutableLiveData<TerminosActivity$TermsAndConditionsRequest> mTermsAndConditionsRequestLiveData;
    /**
     * True while the acceptance request runs; posted false again when its chain completes.
     */
    public final MutableLiveData<Boolean> mNotifyingUserAcceptedTermsAndConditionsLiveData;
    /**
     * Set from the intent; it changes both the back behaviour and what follows a successful
     * acceptance.
     */
    public boolean mForcingAcceptance;

    @SuppressWarnings("ConstantConditions")
    public TerminosActivity() {
        TerminosActivity$TermsAndConditionsRequest initialTermsAndConditionsRequest = new TerminosActivity$TermsAndConditionsRequest();
        // UNDEFINED is ignored by the content observer, so nothing is drawn before loading starts.
        initialTermsAndConditionsRequest.state = TerminosActivity$TermsAndConditionsRequest.UNDEFINED;
        mTermsAndConditionsRequestLiveData = new MutableLiveData<>(initialTermsAndConditionsRequest);
        // Starting at false means the button is enabled on its first observed value.
        mNotifyingUserAcceptedTermsAndConditionsLiveData = new MutableLiveData<>(false);
    }

    @Override
    public final void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.activity_terminos);

        // Defaults when an extra is missing: no toolbar, no result return, accept button shown,
        // acceptance not forced.
        boolean showToolbar = getIntent().getBooleanExtra("EXTRA_PARAM_SHOW_TOOLBAR", false);
        // When true, tapping accept only returns a result to the caller and sends no profile
        // request.
        boolean returnResultOnClick = getIntent().getBooleanExtra("EXTRA_PARAM_RETURN_WITH_RESULT", false);
        boolean showButtonAcceptTerms = getIntent().getBooleanExtra("EXTRA_PARAM_SHOW_BUTTON_ACCEPT_TERMS", true);
        mForcingAcceptance = getIntent().getBooleanExtra("EXTRA_PARAM_FORCING_ACCEPTANCE", false);
        AnalyticsManager.getInstance().trackEvent("IDENTIFICATION", "TERMS_SCREEN", null);

        if (showToolbar) {
            Toolbar mToolbar = findViewById(R.id.my_awesome_toolbar);
            setSupportActionBar(mToolbar);
            // getSupportActionBar can return null, so the Optional skips the setup rather than
            // failing.
            java9.util.Optional.ofNullable(getSupportActionBar()).ifPresent(actionBar -> {
                actionBar.setTitle(null);
                actionBar.setDisplayHomeAsUpEnabled(true);
            });
        }

        TextView tvTermsTitle = findViewById(R.id.tv_terms_title);
        tvTermsTitle.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TERMINOS_CONDICIONES));
        WebView mWebView = findViewById(R.id.tv_terms_content);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // Observing with this activity ties delivery to its lifecycle and removes the observer on
        // destroy.
        mTermsAndConditionsRequestLiveData.observe(this, new TerminosActivity$ContentObserver(mWebView));

        Button mBtnAccept = findViewById(R.id.btn_accept);
        if (showButtonAcceptTerms) {
            mBtnAccept.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ACEPTAR_TERMINOS));
            mBtnAccept.setOnClickListener(new TerminosActivity$AcceptClickListener(this, returnResultOnClick));
            // Only this branch disables the button on true, so the hidden-button case needs no
            // observer.
            mNotifyingUserAcceptedTermsAndConditionsLiveData.observe(this, isUserNotified -> mBtnAccept.setEnabled(!isUserNotified));
        } else {
            mBtnAccept.setVisibility(View.GONE);
        }

        TerminosActivity$TermsAndConditionsRequest loadingRequest = new TerminosActivity$TermsAndConditionsRequest();
        loadingRequest.state = TerminosActivity$TermsAndConditionsRequest.LOADING;
        // postValue hands the state to the main thread later; the observer then shows the loading
        // text until the fetch result replaces it.
        mTermsAndConditionsRequestLiveData.postValue(loadingRequest);
        GetTipsRequest getTipsRequest = new GetTipsRequest(12);
        getTipsRequest.cacheable = false;
        BaseUareSAFEService masterDataService = new BaseUareSAFEService(new GetTipsParser(15));
        masterDataService.getGetAsync(getTipsRequest, new TerminosActivityMasterDataResponse(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so forced-acceptance mode also
        // applies to it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The accepted version was sent: it is kept with the stored user, and a forced acceptance goes
     * on to the main screen.
     */
    public final void onTermsAccepted(int legalVersion) {
        // Re-reads the stored user and saves it back so the accepted version survives beyond this
        // screen.
        User user = LoginUtils.getInstance().getUser();
        user.setLastAcceptedLegalInfoVersion(legalVersion);
        LoginUtils.getInstance().setUser(user);
        // In forced mode the main screen is started before this one finishes, since the user was
        // sent here before reaching it.
        if (mForcingAcceptance) {
            startActivity(new Intent(this, UareSAFEMainActivity.class));
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        if (mForcingAcceptance) {
            // Finishes this and the activities beneath it that share its affinity, so the user
            // cannot skip a forced acceptance by going back.
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }
}
