/*
 * Shows the activity_apk_installation layout on top of UareSAFEBaseActivity's setup, with no logic
 * of its own.
 */
package com.zenmeren.uaresafe.activities;

import android.os.Bundle;

import com.zenmeren.uaresafe.R;

public class ApkInstallationActivity extends UareSAFEBaseActivity {

    @Override
    public final void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.activity_apk_installation);
    }
}
