package com.zenmeren.vpn.databinding;

import android.view.View;

/**
 * The vpn module's binding adapters; the layouts use only this listener type.
 */
public final class BindingAdapters {

/**
 * Receives the view whose keyboard action fired; no action id is passed.
 */
public interface OnImeActionGoEditorActionListener {
    void onEditorAction(View view);
}
}
