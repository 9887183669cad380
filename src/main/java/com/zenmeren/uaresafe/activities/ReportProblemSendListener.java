/*
 * Handles the report send button. It checks name, email presence, email format and comments in
 * that order, and sets an error on the first field that fails. When all pass, it builds a mailto
 * SENDTO intent to the support address with a version subject and a name, email and comments body.
 * If an image was picked, it grants every resolving app read access and adds the image as a
 * stream. It then opens a chooser and closes the report screen.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.StringUtils;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;


import com.zenmeren.uaresafe.AnalysisFunction;
import com.zenmeren.uaresafe.BuildConfig;
import android.content.ComponentName;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement;

import java9.util.stream.StreamSupport;

public final class ReportProblemSendListener implements View.OnClickListener {
    public final ReportProblemActivity activity;
    public final TextInputEditText nameText;
    public final TextInputLayout nameLayout;
    public final TextInputEditText emailText;
    public final TextInputLayout emailLayout;
    /**
     * A plain EditText, so its error is set on the field itself, unlike name and email, which use
     * their layouts.
     */
    public final EditText commentsText;

    public ReportProblemSendListener(ReportProblemActivity activity, TextInputEditText nameText, TextInputLayout nameLayout, TextInputEditText emailText, TextInputLayout emailLayout, EditText commentsText) {
        this.activity = activity;
        this.nameText = nameText;
        this.nameLayout = nameLayout;
        this.emailText = emailText;
        this.emailLayout = emailLayout;
        this.commentsText = commentsText;
    }

    @Override
    public final void onClick(View view) {
        ReportProblemActivity activity = this.activity;

        // Each check nests in the one before, so only the first failing field is marked.
        if (StringUtils.isEmpty(this.nameText.getText().toString())) {
            String error = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_CAMPO_VACIO);
            this.nameLayout.setError(error);
        } else {
            if (StringUtils.isEmpty(this.emailText.getText().toString())) {
                this.emailLayout.setError(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_CAMPO_VACIO));
            } else {
                // Reached only with a non-empty email, so an empty one shows the empty-field
                // error, not the invalid-email error.
                if (!StringUtils.isEmailValid(this.emailText.getText().toString())) {
                    this.emailLayout.setError(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_EMAIL_NO_VALIDO));
                } else {
                    if (StringUtils.isEmpty(this.commentsText.getText().toString())) {
                        this.commentsText.setError(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_CAMPO_VACIO));
                    } else {
                        // SENDTO with a bare "mailto:" URI limits the matching apps to email
                        // clients.
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        intent.setData(Uri.parse("mailto:"));
                        // Asks the receiving app to use only data already on the device.
                        intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});

                        // The subject is the app name, the formatted version and " (version code)", with no
                        // separator added. Any spacing after the app name has to come from
                        // TR_VERSION_X.
                        StringBuilder subject = new StringBuilder();
                        subject.append(activity.getResources().getString(R.string.app_name));
                        String versionFormat = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_VERSION_X);
                        subject.append(String.format(versionFormat, BuildConfig.VERSION_NAME));
                        subject.append(" (" + BuildConfig.VERSION_CODE + ")");
                        intent.putExtra("android.intent.extra.SUBJECT", subject.toString());

                        // The body reads "<name> - <email>:", then a blank line, then the
                        // comments.
                        StringBuilder reportMsg = new StringBuilder();
                        reportMsg.append(this.nameText.getText().toString());
                        reportMsg.append(" - ");
                        reportMsg.append(this.emailText.getText().toString());
                        reportMsg.append(":");
                        reportMsg.append("\n\n");
                        reportMsg.append(this.commentsText.getText().toString());
                        intent.putExtra("android.intent.extra.TEXT", reportMsg.toString());

                        // The attachment step covers every activity that resolves the
                        // intent. If none resolves, nothing is applied, but the chooser still
                        // opens.
                        if (activity.mAttachedFileData != null) {

                            // The apps are queried before EXTRA_STREAM is added, and each element
                            // is cast to ComponentName, so the two AnalysisFunction steps must end
                            // with a ComponentName.
                            StreamSupport.stream(MAMPackageManagement.queryIntentActivities(activity.getPackageManager(), intent, 0))
                                    .map(new AnalysisFunction(13))
                                    .map(new AnalysisFunction(14))
                                    .forEach(mailApp -> {
                                        // Each mail app found for the report may read the attached image.
                                        activity.grantUriPermission(((ComponentName) mailApp).getPackageName(), activity.mAttachedFileData, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // Putting the same URI again on each pass leaves one
                                        // stream extra.
                                        intent.putExtra(Intent.EXTRA_STREAM, activity.mAttachedFileData);
                                    });
                        }
                        // The chooser lets the user pick the mail app, titled with the translated
                        // TR_ENVIAR_CON text.
                        activity.startActivity(Intent.createChooser(intent, UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ENVIAR_CON)));

                        // The form closes as soon as the chooser opens, whether or not the mail is
                        // sent, so the typed text is lost.
                        activity.finish();
                    }
                }
            }
        }
    }
}
