package com.zenmeren.uaresafe.functionalinterfaces;

import android.view.View;

/**
 * Static counterpart of the interface's default onClick: it drops the view and calls run().
 */
public final class OnClickListenerToRunnableFI$_CC {
    /**
     * Executes the run method ignoring the View parameter.
     *
     * @param view View
     */
    public static void $default$onClick(OnClickListenerToRunnableFI _this, View view) {
        _this.run();
    }
}
