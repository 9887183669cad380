/*
 * Wraps the toolbar layout, whose root view is itself the Toolbar. The binding therefore exposes
 * one view both as the root and as myAwesomeToolbar. inflate always inflates unattached, adds the
 * view to the parent only when asked, and then calls bind to do the cast.
 */
package com.zenmeren.uaresafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zenmeren.uaresafe.R;

public final class ToolbarBinding {

    @NonNull
    private final androidx.appcompat.widget.Toolbar rootView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar myAwesomeToolbar;

    private ToolbarBinding(@NonNull androidx.appcompat.widget.Toolbar rootView,
            @NonNull androidx.appcompat.widget.Toolbar myAwesomeToolbar) {
        this.rootView = rootView;
        // Both fields refer to the same Toolbar object.
        this.myAwesomeToolbar = myAwesomeToolbar;
    }

    @NonNull
    public androidx.appcompat.widget.Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // A null view is rejected here instead of being stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup. The root must itself be an appcompat Toolbar, or this cast
        // throws ClassCastException.
        androidx.appcompat.widget.Toolbar myAwesomeToolbar = (androidx.appcompat.widget.Toolbar) rootView;

        return new ToolbarBinding((androidx.appcompat.widget.Toolbar) rootView, myAwesomeToolbar);
    }
}
