/*
 * Forwards a view click to a shared Listener along with the fixed integer source id given at
 * construction, so one listener can tell apart clicks from many views.
 */
package com.zenmeren.uaresafe.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {

    public final Listener mListener;

    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {

        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
