package com.zenmeren.uaresafe.binding;

import android.view.View;
import android.widget.CompoundButton;

import java9.util.function.Consumer;

/**
 * Click listener handing a value to a consumer: 0 the clicked box's checked state (send-apps
 * header), 1 the language of a language row, 3 the server of a VPN country row.
 */
public final /* synthetic */ class BindingAdapters$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ BindingAdapters$$ExternalSyntheticLambda0(Object consumer, int classId, Object value) {
        f$0 = consumer;
        $r8$classId = classId;
        f$1 = value;
    }

    @Override
    public final void onClick(View view) {
        if ($r8$classId == 0) {
            ((Consumer) f$0).accept(((CompoundButton) f$1).isChecked());
        } else {
            ((Consumer) f$0).accept(f$1);
        }
    }
}
