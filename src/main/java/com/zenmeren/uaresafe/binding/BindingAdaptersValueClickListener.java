package com.zenmeren.uaresafe.binding;

import android.view.View;
import android.widget.CompoundButton;

import java9.util.function.Consumer;

/**
 * Click listener handing a value to a consumer: 0 the clicked box's checked state (send-apps
 * header), 1 the language of a language row, 3 the server of a VPN country row.
 */
public final class BindingAdaptersValueClickListener implements View.OnClickListener {
    public final Object consumer;
    public final int classId;
    public final Object value;

    public BindingAdaptersValueClickListener(Object consumer, int classId, Object value) {
        this.consumer = consumer;
        this.classId = classId;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        if (classId == 0) {
            ((Consumer) consumer).accept(((CompoundButton) value).isChecked());
        } else {
            ((Consumer) consumer).accept(value);
        }
    }
}
