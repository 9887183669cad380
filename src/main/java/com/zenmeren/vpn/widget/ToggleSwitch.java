package com.zenmeren.vpn.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A switch that asks its listener before it changes: a tap hands the wanted value to
 * OnBeforeCheckedChangeListener, which acts on it; the shown value is then set with
 * setCheckedInternal once the change has happened.
 */
public class ToggleSwitch extends SwitchCompat {

    private OnBeforeCheckedChangeListener listener;

    public ToggleSwitch(Context context) {
        this(context, null);
    }

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // Without a listener it is a plain switch.
        if (listener == null || checked == isChecked()) {
            super.setChecked(checked);
            return;
        }
        listener.onBeforeCheckedChanged(this, checked);
    }

    public void setCheckedInternal(boolean checked) {
        super.setChecked(checked);
    }

    public void setOnBeforeCheckedChangeListener(OnBeforeCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnBeforeCheckedChangeListener {
        void onBeforeCheckedChanged(ToggleSwitch toggleSwitch, boolean checked);
    }
}
