package com.zenmeren.vpn.databinding;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zenmeren.uaresafe.databinding.ActivityLoginBindingImpl;

/**
 * Passes every editor action to the listener whatever its id, but reports the event handled only
 * for action 2, EditorInfo.IME_ACTION_GO.
 */
public final /* synthetic */ class BindingAdapters$$ExternalSyntheticLambda0
        implements TextView.OnEditorActionListener {

    public final /* synthetic */ ActivityLoginBindingImpl.OnImeActionGoEditorActionListenerImpl listener;

    public BindingAdapters$$ExternalSyntheticLambda0(ActivityLoginBindingImpl.OnImeActionGoEditorActionListenerImpl onImeActionGoEditorActionListenerImpl) {
        this.listener = onImeActionGoEditorActionListenerImpl;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

        boolean z;
        // Returning false for other actions leaves their default handling to the platform.
        if (i == 2) {
            z = true;
        } else {
            z = false;
        }
        ActivityLoginBindingImpl.OnImeActionGoEditorActionListenerImpl onImeActionGoEditorActionListenerImpl = this.listener;
        // The listener is called without a check, so it must be non-null.
        onImeActionGoEditorActionListenerImpl.onEditorAction(textView);

        return z;
    }
}
