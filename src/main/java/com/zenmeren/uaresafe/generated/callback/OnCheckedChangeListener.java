package com.zenmeren.uaresafe.generated.callback;

import android.widget.CompoundButton;

/**
 * Routes every checked change to the shared listener with mSourceId; the binding's
 * _internalCallbackOnCheckedChanged stores and publishes the switch state.
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final OnCheckedChangeListener$Listener mListener;
    public final int mSourceId;

    public OnCheckedChangeListener(OnCheckedChangeListener$Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }
}
