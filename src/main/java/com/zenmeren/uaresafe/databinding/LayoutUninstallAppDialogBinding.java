/*
 * Holds the views of the uninstall-app dialog layout as typed final fields: two buttons, an image
 * and two text views. Both inflate overloads inflate the layout and pass the new root to bind.
 * bind looks up each child by ID and builds the object only if all five are found; otherwise it
 * throws an exception naming the first missing ID. Callers then read the fields, or call getRoot
 * to put the view in a dialog.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmeren.uaresafe.R;
import androidx.viewbinding.ViewBindings;

public final class LayoutUninstallAppDialogBinding {

    public final Button btnMalwareFoundCancel;
    public final Button btnMalwareFoundDelete;
    public final ImageView ivMalwareFoundApp;
    private final RelativeLayout rootView;
    public final TextView tvMalwareFoundApp;
    public final TextView tvMalwareFoundAppUninstall;

    /**
     * The constructor is private, so instances come only from bind, and every public field is a
     * non-null view found under rootView.
     */
    private LayoutUninstallAppDialogBinding(RelativeLayout rootView, Button btnMalwareFoundCancel, Button btnMalwareFoundDelete, ImageView ivMalwareFoundApp, TextView tvMalwareFoundApp, TextView tvMalwareFoundAppUninstall) {
        this.rootView = rootView;
        this.btnMalwareFoundCancel = btnMalwareFoundCancel;
        this.btnMalwareFoundDelete = btnMalwareFoundDelete;
        this.ivMalwareFoundApp = ivMalwareFoundApp;
        this.tvMalwareFoundApp = tvMalwareFoundApp; 
        this.tvMalwareFoundAppUninstall = tvMalwareFoundAppUninstall;
    }

    public static LayoutUninstallAppDialogBinding bind(View rootView) {
        // i is set to each ID just before that ID is looked up. When a lookup returns null,
        // control falls out of the nested ifs with i still naming that view. For example, if the
        // cancel button is found but the delete button is not, i ends as btn_malware_found_delete.
        int i = R.id.btn_malware_found_cancel;
        Button btnMalwareFoundCancel = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_malware_found_cancel);
        if (btnMalwareFoundCancel != null) {
            i = R.id.btn_malware_found_delete;
            Button btnMalwareFoundDelete = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_malware_found_delete);
            if (btnMalwareFoundDelete != null) {
                i = R.id.iv_malware_found_app;
                ImageView ivMalwareFoundApp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_malware_found_app);
                if (ivMalwareFoundApp != null) {
                    i = R.id.tv_malware_found_app;
                    TextView tvMalwareFoundApp = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_malware_found_app);
                    if (tvMalwareFoundApp != null) {
                        i = R.id.tv_malware_found_app_uninstall;
                        TextView tvMalwareFoundAppUninstall = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_malware_found_app_uninstall);
                        if (tvMalwareFoundAppUninstall != null) {
                            // The cast needs rootView to be a RelativeLayout. Any other type
                            // throws ClassCastException here, after all five children were found.
                            return new LayoutUninstallAppDialogBinding((RelativeLayout) rootView, btnMalwareFoundCancel, btnMalwareFoundDelete, ivMalwareFoundApp, tvMalwareFoundApp, tvMalwareFoundAppUninstall);
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name for i. Any missing child is
        // reported as a NullPointerException.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutUninstallAppDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from parent without adding the view. The addView call below does the attaching, so
        // parent must be non-null whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.layout_uninstall_app_dialog, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutUninstallAppDialogBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent-derived layout params and is never attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Returns the same object as getRootLayout, widened to View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }
}
