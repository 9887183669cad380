/*
 * Combines two unrelated steps of the accept flow in one function, selected by classId. With id 0
 * it acts as the failure handler: it shows an error alert and yields null. With any other id it
 * takes a PostEditProfileRequest, sends it asynchronously and returns a future. That future
 * completes only through the response callback, and the accept listener's thenRun waits on it.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.editProfile.PostEditProfileRequest;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;

import java9.util.concurrent.CompletableFuture;
import java9.util.function.Function;

/**
 * Object in and out lets one class serve both as an Optional map step and as an exceptionally
 * handler.
 */
public final class TerminosActivity$ErrorOrRequestFunction implements Function<Object, Object> {
    private final TerminosActivity activity;
    private final int classId;

    TerminosActivity$ErrorOrRequestFunction(final TerminosActivity terminosActivity, final int classId) {
        this.classId = classId;
        this.activity = terminosActivity;
    }

    @Override // java9.util.function.Function
    public Function andThen(final Function function) {
        return Function.super.andThen(function);
    }

    @Override // java9.util.function.Function
    public Object apply(final Object obj) {
        // Every id other than 0 takes the default branch and casts its argument, so it must only
        // be given a PostEditProfileRequest.
        switch (this.classId) {
            case 0:
                // Error: show an alert dialog
                SimpleAlertDialogFragment.newInstance(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION),
                        0, R.string.TR_OPS)
                        .show(this.activity.getSupportFragmentManager(), "ALERT_DIALOG");
                // Returning null lets the exceptional stage finish normally, so the listener's
                // later whenComplete still runs.
                return null;
            default:
                // Send the edit profile request and complete the future with its result
                CompletableFuture future = new CompletableFuture<>();
                new BaseUareSAFEService(new GetTipsParser(9)).getGetAsync((PostEditProfileRequest) obj, new CompletableFutureServiceResponse(future, 1));
                return future;
        }
    }

    @Override // java9.util.function.Function
    public Function compose(final Function function) {
        return Function.super.compose(function);
    }
}
