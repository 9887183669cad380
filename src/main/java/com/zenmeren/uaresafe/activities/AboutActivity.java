/*
 * Builds an about screen with three buttons: one opens problem reporting, one opens
 * TerminosActivity, and one opens subscription information. Button labels and the version line
 * come from UareSAFEApplication's translated resources. The version line is filled with the
 * build's version name. A back image button finishes the activity.
 */
package com.zenmeren.uaresafe.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity;

import com.zenmeren.uaresafe.BuildConfig;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;

public class AboutActivity extends MAMAppCompatActivity {

    @Override
    public final void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Button reportProblem = findViewById(R.id.btn_about_report_problem);
        // Each label is set in code from getTranslatedResource, so any text given to these buttons
        // in the layout is replaced when the screen is created.
        reportProblem.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_INFORMAR_DE_PROBLEMA));
        reportProblem.setOnClickListener(view -> {
            startActivity(new Intent(this, ReportProblemActivity.class));
        });

        Button terms = findViewById(R.id.btn_about_terms_conditions);
        terms.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TERMINOS_CONDICIONES));
        terms.setOnClickListener(view -> {
            Intent intent = new Intent(this, TerminosActivity.class);
            // EXTRA_PARAM_SHOW_BUTTON_ACCEPT_TERMS is set to false and EXTRA_PARAM_SHOW_TOOLBAR to
            // true, so TerminosActivity receives explicit values for both flags under these exact
            // keys.
            intent.putExtra("EXTRA_PARAM_SHOW_BUTTON_ACCEPT_TERMS", false);
            intent.putExtra("EXTRA_PARAM_SHOW_TOOLBAR", true);
            startActivity(intent);
        });

        Button subscriptionsInfo = findViewById(R.id.btn_about_subscriptions);
        subscriptionsInfo.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SUBSCRIPTIONS_INFO_TITLE));
        subscriptionsInfo.setOnClickListener(view -> {
            startActivity(new Intent(this, SubscriptionsInfoActivity.class));
        });

        TextView aboutVersion = findViewById(R.id.tv_about_version);
        // TR_VERSION_X is used as a format string, so it needs a placeholder that accepts
        // VERSION_NAME; a version name of 2.1 would fill that slot.
        aboutVersion.setText(String.format(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_VERSION_X), BuildConfig.VERSION_NAME));

        View close = findViewById(R.id.image_button_back);
        close.setOnClickListener(view -> finish());
        // The status bar color is taken from colorPrimaryDark after the layout is in place.
        getWindow().setStatusBarColor(getColor(R.color.colorPrimaryDark));
    }

}
