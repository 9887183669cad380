/*
 * Handles clicks on the screen's two buttons; onClick just delegates to run, so the same object
 * also works as a Runnable. Kind 0 (skip) finishes the activity. Any other kind (send) checks the
 * current selection before uploading.
 */
package com.zenmeren.uaresafe.activities;

import android.view.View;


import com.zenmeren.uaresafe.utils.FunctionalInterfaces$FIRunnableOnClickListener;

import java.util.Collection;

import java9.util.Optional;
import java9.util.function.Predicate;

public final class SendAppsToKoodousActivityButtonClickListener implements FunctionalInterfaces$FIRunnableOnClickListener {
    public final int kind;
    public final SendAppsToKoodousActivity activity;

    public SendAppsToKoodousActivityButtonClickListener(SendAppsToKoodousActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        run();
    }

    @Override // com.zenmeren.uaresafe.utils.FunctionalInterfaces$FIRunnableOnClickListener, java.lang.Runnable
    public final void run() {
        if (this.kind != 0) {
            // Upload the selected apps, or warn when none is selected
            Optional.ofNullable((Collection) activity.mViewModel.mListSelectedAppsLiveData.getValue()).filter(Predicate.not(Collection::isEmpty)).ifPresentOrElse(new SendAppsToKoodousActivityUploadConsumer(activity), new SendAppsToKoodousActivityAlertDialogRunnable(activity, 0));
            return;
        }
        activity.finish();
    }
}
