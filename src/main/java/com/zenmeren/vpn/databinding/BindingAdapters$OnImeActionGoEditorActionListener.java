package com.zenmeren.vpn.databinding;

import android.view.View;

/**
 * Receives the view whose keyboard action fired; no action id is passed.
 */
public interface BindingAdapters$OnImeActionGoEditorActionListener {
    void onEditorAction(View view);
}
