/*
 * Shows a two-button alert whose icon, title, body text and button labels arrive as a Bundle of
 * resource ids and one string, built either by newInstance or by Builder. onCreate copies the
 * Bundle into fields, and onCreateView turns those fields into views. An id of 0 hides the icon,
 * and the second button is shown only for a non-zero id. Button clicks go to the listener field,
 * which lives outside the Bundle, and then dismiss the dialog.
 */
package com.zenmeren.uaresafe.dialogs;

import com.zenmeren.uaresafe.utils.StringUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;

public class AlertDialogFragment extends DialogFragment {

    // ATRIBUTOS
    static final String ARG_ICON_RESOURCE = "ARG_ICON_RESOURCE",
            ARG_TITLE_RESOURCE = "ARG_TITLE_RESOURCE",
            ARG_CONTENT_TEXT = "ARG_CONTENT_TEXT",
            ARG_ACCEPT_RESOURCE = "ARG_ACCEPT_RESOURCE",
            ARG_CANCEL_RESOURCE = "ARG_CANCEL_RESOURCE";
    /**
     * Resource ids here use 0 as "none": a zero icon is hidden and a zero cancel id leaves the
     * second button unwired.
     */
    public int iconResource;
    /**
     * Set only by direct assignment and never from the Bundle, so a recreated fragment falls back
     * to titleResource.
     */
    public String msAlertTittle;
    public int titleResource;
    public String contentText;
    public int acceptResource;
    public int cancelResource;
    /**
     * Not stored in the arguments, so it must be assigned on each new instance; Builder.build does
     * this itself.
     */
    public AlertDialogFragment$AlertDialogListener listener;

    // NEW INSTANCES
    public static AlertDialogFragment newInstance(final int iconResources, final int titleResources,
                                                  final int acceptResources, final int cancelResources,
                                                  final String message) {
        // Parameter order is icon, title, accept, cancel, then message. For example,
        // newInstance(0, t, a, 0, msg) shows no image and wires only the accept button.
        AlertDialogFragment dialogFragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ICON_RESOURCE, iconResources);
        args.putInt(ARG_TITLE_RESOURCE, titleResources);
        args.putString(ARG_CONTENT_TEXT, message);
        args.putInt(ARG_ACCEPT_RESOURCE, acceptResources);
        args.putInt(ARG_CANCEL_RESOURCE, cancelResources);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    // LIFECYCLE
    // ===========================================================================================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 for a missing key and getString returns null, so without
        // arguments every field keeps its default and the icon is hidden.
        if (getArguments() != null) {
            iconResource = getArguments().getInt(ARG_ICON_RESOURCE);
            titleResource = getArguments().getInt(ARG_TITLE_RESOURCE);
            contentText = getArguments().getString(ARG_CONTENT_TEXT);
            acceptResource = getArguments().getInt(ARG_ACCEPT_RESOURCE);
            cancelResource = getArguments().getInt(ARG_CANCEL_RESOURCE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root view's layout parameters are not resolved against a
        // container.
        final View dialogView = inflater.inflate(R.layout.layout_alert_dialog, null);

        //Image
        final ImageView ivAlertImage = dialogView.findViewById(R.id.iv_alert_icon);
        // GONE takes the ImageView out of the layout entirely rather than leaving a blank space.
        if (iconResource != 0) {
            ivAlertImage.setImageResource(iconResource);
        } else {
            ivAlertImage.setVisibility(View.GONE);
        }

        //Texts
        final TextView tvAlertTittle = dialogView.findViewById(R.id.tv_alert_tittle);
        // msAlertTittle, when StringUtils.isEmpty reports it non-empty, takes priority over
        // titleResource.
        tvAlertTittle.setText(!StringUtils.isEmpty(msAlertTittle) ? msAlertTittle
                : UareSAFEApplication.INSTANCE.getTranslatedResource(titleResource));
        ((TextView)dialogView.findViewById(R.id.tv_alert_content)).setText(contentText);

        //Button ACCEPT
        final Button btnAccept = dialogView.findViewById(R.id.btn_alert_accept);
        // The accept button is always labelled and wired, whatever acceptResource holds; only the
        // cancel button is optional.
        btnAccept.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(acceptResource));
        // listener is skipped when it is null, as after the system recreates the fragment. It runs
        // before dismiss.
        btnAccept.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAcceptDialog();
            }
            dismiss();
        });

        //Button cancel
        if (cancelResource != 0) {
            // Only in this branch is the skip button made visible, labelled and given a click
            // handler; with cancelResource 0 it keeps whatever visibility the layout declares.
            final Button btnCancel = dialogView.findViewById(R.id.btn_alert_skip);
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(cancelResource));
            btnCancel.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCancelDialog();
                }
                dismiss();
            });
        }

        // requestFeature must come before the window receives its content, and the view is
        // returned only after this call, so the dialog shows without a title bar.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialogView;
    }

    /**
     * Fills public fields, then build packs them under the same argument keys as newInstance, with
     * the icon fixed to 0 so no image is shown. For example, leaving
     * mNegativeButtonTranslationResource at 0 gives a dialog whose cancel button is never wired.
     */
    public static final class Builder {

            // ATTRIBUTES
            public int mTitleResource;
            public String mBodyText;
            public int mPositiveButtonTranslationResource;
            public int mNegativeButtonTranslationResource;
            public Runnable mPositiveButtonCallback;
            public Runnable mNegativeButtonCallback;

            // PUBLIC METHODS
            public AlertDialogFragment build() {
                final Bundle argsBundle = new Bundle();

                argsBundle.putInt(AlertDialogFragment.ARG_ICON_RESOURCE, 0);
                argsBundle.putInt(AlertDialogFragment.ARG_TITLE_RESOURCE, mTitleResource);
                argsBundle.putString(AlertDialogFragment.ARG_CONTENT_TEXT, mBodyText);
                argsBundle.putInt(AlertDialogFragment.ARG_ACCEPT_RESOURCE, mPositiveButtonTranslationResource);
                argsBundle.putInt(AlertDialogFragment.ARG_CANCEL_RESOURCE, mNegativeButtonTranslationResource);

                final AlertDialogFragment dialogFragment = new AlertDialogFragment();
                dialogFragment.setArguments(argsBundle);
                // The listener reads the Builder's callback fields when a button is clicked, not
                // at build time, so later changes to them still take effect; a null callback makes
                // the click only dismiss.
                dialogFragment.listener = new AlertDialogFragment$AlertDialogListener() {
                    @Override
                    public void onAcceptDialog() {
                        if (mPositiveButtonCallback != null) {
                            mPositiveButtonCallback.run();
                        }
                    }

                    @Override
                    public void onCancelDialog() {
                        if (mNegativeButtonCallback != null) {
                            mNegativeButtonCallback.run();
                        }
                    }
                };

                return dialogFragment;
            }
        }
}
