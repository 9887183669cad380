/*
 * Fills the report form from a single value, with kind choosing what that value is. Kind 0 treats
 * it as an image URI: it stores the URI in the activity's attachment field and shows a preview, as
 * the activity's own result handler does. Any other kind treats it as a User and copies the name
 * and email into the form. The value is cast to match the kind, so a value of the wrong type
 * throws ClassCastException.
 */
package com.zenmeren.uaresafe.activities;

import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.model.User;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;

import java9.util.function.Consumer;


public final class ReportProblemConsumer implements Consumer {
    /**
     * 0 means an image URI; any other value, such as the 1 passed by ReportProblemActivity, means
     * a User.
     */
    public final int kind;
    public final ReportProblemActivity activity;

    public ReportProblemConsumer(ReportProblemActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                // Shows the picked image as the report attachment
                Uri uri = (Uri) value;
                // Stored before decoding, so an image that fails to decode is still attached.
                this.activity.mAttachedFileData = uri;
                try {
                    ((ImageView) this.activity.findViewById(R.id.iv_image)).setImageBitmap(MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), uri));
                    this.activity.findViewById(R.id.tv_button_image).setVisibility(View.GONE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
            // Also covers any kind other than 0, not just 1.
            default: {
                // Prefills the form with the logged user's data
                User user = (User) value;
                ((TextInputEditText) this.activity.findViewById(R.id.et_report_name)).setText(user.getName());
                ((TextInputEditText) this.activity.findViewById(R.id.et_report_email)).setText(user.getEmail());
                break;
            }
        }
    }

    @Override
    public final Consumer andThen(Consumer after) {
        // Uses the interface's default chaining: this consumer runs first, then after.
        return Consumer.super.andThen(after);
    }
}
