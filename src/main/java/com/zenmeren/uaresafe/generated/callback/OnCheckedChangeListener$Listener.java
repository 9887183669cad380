package com.zenmeren.uaresafe.generated.callback;

import android.widget.CompoundButton;

/**
 * Implemented by the bindings that own checked-change callbacks.
 */
public interface OnCheckedChangeListener$Listener {
    void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
}
