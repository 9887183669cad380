/*
 * Runs a problem-report form: labels are set from translations, the image button picks an image
 * through ACTION_GET_CONTENT with request code 0, and the send button is handled by
 * ReportProblemSendListener. A picked image's URI is stored in mAttachedFileData and previewed.
 * The send listener reads that field to decide whether to attach it. If a user is logged in,
 * ReportProblemConsumer with kind 1 prefills the name and email fields.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.LoginUtils;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

import java9.util.Optional;

public class ReportProblemActivity extends UareSAFEBaseActivity {

    /**
     * Null until an image is picked; the send listener attaches the image only when this is set.
     */
    public Uri mAttachedFileData;

    @Override
    public final void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        super.onMAMActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 0 matches the request code used by the attach button below.
            case 0:
                // resultCode is not checked; a result with no intent or no URI changes nothing.
                Optional.ofNullable(data).map(Intent::getData).ifPresent(uri -> {
                    mAttachedFileData = uri;
                    // The URI is stored before decoding, so if getBitmap throws, the image is
                    // still attached but no preview is shown.
                    try {
                        ((ImageView) findViewById(R.id.iv_image)).setImageBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), mAttachedFileData));
                        // Hides the attach label once the preview is in place.
                        findViewById(R.id.tv_button_image).setVisibility(View.GONE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
                break;
        }
    }


    @Override
    public final void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.activity_report_problem);
        Toolbar toolbar = findViewById(R.id.my_awesome_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        TextInputLayout nameLayout = findViewById(R.id.report_name);
        nameLayout.setHint(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_NOMBRE));
        TextInputEditText nameEditText = findViewById(R.id.et_report_name);

        TextInputLayout emailLayout = findViewById(R.id.report_email);
        emailLayout.setHint(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_EMAIL));
        TextInputEditText emailEditText = findViewById(R.id.et_report_email);

        ((TextView) findViewById(R.id.tv_report_comments)).setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_COMENTARIOS));
        EditText commentsEditText = findViewById(R.id.et_report_comments);

        ((TextView) findViewById(R.id.tv_report_image)).setHint(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_IMAGEN_ADJUNTA));
        ((TextView) findViewById(R.id.tv_button_image)).setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ADJUNTAR_IMAGEN));

        FrameLayout btnAdjuntarImagen = findViewById(R.id.fl_button_image);
        btnAdjuntarImagen.setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0));

        Button btn = findViewById(R.id.btn_send_report);
        btn.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ENVIAR));
        // The listener keeps the field and layout references so it can read values and set errors
        // on send.
        btn.setOnClickListener(new ReportProblemSendListener(this, nameEditText, nameLayout,
                emailEditText, emailLayout, commentsEditText));

        // Only runs when a user is logged in; otherwise the name and email fields start empty.
        Optional.ofNullable(LoginUtils.getInstance().getUser())
                .ifPresent(new ReportProblemConsumer(this, 1));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
