/*
 * Holds the editor-action adapter that forwards IME actions from a TextView to a single-method
 * callback.
 */
package com.zenmeren.vpn.databinding;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The vpn module's binding adapters; the layouts use only this listener type.
 */
public final class BindingAdapters {

public interface OnImeActionGoEditorActionListener {
    void onEditorAction(View view);
}

    public static final class OnImeActionGoListener
            implements TextView.OnEditorActionListener {

        /**
         * Must be non-null, since onEditorAction calls it without a check.
         */
        public final OnImeActionGoEditorActionListener listener;

        public OnImeActionGoListener(OnImeActionGoEditorActionListener onImeActionGoEditorActionListenerImpl) {
            this.listener = onImeActionGoEditorActionListenerImpl;
        }

        @Override // android.widget.TextView.OnEditorActionListener
        public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

            // The callback runs for every action id, but the method reports the event as handled
            // (true) only for id 2. Any other id returns false, so the TextView keeps its default
            // handling.
            boolean z;
            if (i == 2) {
                z = true;
            } else {
                z = false;
            }
            OnImeActionGoEditorActionListener onImeActionGoEditorActionListenerImpl = this.listener;
            onImeActionGoEditorActionListenerImpl.onEditorAction(textView);

            return z;
        }
    }
}
