/*
 * Shows a one-button alert dialog built from an optional icon, a translated title and a plain
 * content text. The factory stores these values in the argument bundle, onCreate copies them into
 * fields, and onCreateView binds them to the inflated layout. The accept button only dismisses the
 * dialog, and the dismiss hook then runs the optional callback.
 */
package com.zenmeren.uaresafe.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;


import java9.util.Optional;

public class SimpleAlertDialogFragment extends DialogFragment {

    private static final String ARG_ICON_RESOURCE = "ARG_ICON_RESOURCE";
    private static final String ARG_TITLE_RESOURCE = "ARG_TITLE_RESOURCE";
    private static final String ARG_CONTENT_TEXT = "ARG_CONTENT_TEXT";
    private static final String ARG_ACCEPT_RESOURCE = "ARG_ACCEPT_RESOURCE";
    /**
     * Optional callback run once the dialog is dismissed; it may stay null, and the dialog then
     * just closes.
     */
    public Runnable mOnDismissListener;
    public int iconResource;
    public int titleResource;
    public String contentText;
    public int acceptResource;

    /**
     * Values go into the arguments bundle rather than straight into fields, so they are restored
     * when the framework re-creates the fragment; the accept label is always the fixed TR_ACEPTAR
     * string.
     */
    public static SimpleAlertDialogFragment newInstance(String contentText, int iconResource, int titleResource) {
        SimpleAlertDialogFragment fragment = new SimpleAlertDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ICON_RESOURCE, iconResource);
        args.putInt(ARG_TITLE_RESOURCE, titleResource);
        args.putString(ARG_CONTENT_TEXT, contentText);
        args.putInt(ARG_ACCEPT_RESOURCE, R.string.TR_ACEPTAR);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fields keep their defaults, so the icon id is 0 and gets hidden,
        // and the content text is null.
        if (getArguments() != null) {
            iconResource = getArguments().getInt(ARG_ICON_RESOURCE);
            titleResource = getArguments().getInt(ARG_TITLE_RESOURCE);
            contentText = getArguments().getString(ARG_CONTENT_TEXT);
            acceptResource = getArguments().getInt(ARG_ACCEPT_RESOURCE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_alert_dialog, null);

        ImageView ivAlert = (ImageView) rootView.findViewById(R.id.iv_alert_icon);
        // An icon id of 0 means no icon: the view is removed from the layout with GONE instead of
        // showing an empty gap.
        if(iconResource != 0) {
            ivAlert.setImageResource(iconResource);
        } else {
            ivAlert.setVisibility(View.GONE);
        }

        TextView tvTittle = (TextView) rootView.findViewById(R.id.tv_alert_tittle);
        // Title and button labels are resource ids resolved through the application's translation
        // lookup, while the content text is shown exactly as passed in.
        tvTittle.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(titleResource));

        TextView tvContent = (TextView) rootView.findViewById(R.id.tv_alert_content);
        tvContent.setText(contentText);

        Button btn = (Button) rootView.findViewById(R.id.btn_alert_accept);
        btn.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(acceptResource));
        btn.setOnClickListener(v -> dismiss());

        // The title bar is turned off here, before the view is returned and set as the dialog's
        // content, so only the custom layout shows.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return rootView;
    }

    //region PUBLIC

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the framework's dismissal, and only when a callback was set.
        Optional.ofNullable(mOnDismissListener).ifPresent(Runnable::run);
    }

    //endregion
}
