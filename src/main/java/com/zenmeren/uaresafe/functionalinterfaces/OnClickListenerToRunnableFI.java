package com.zenmeren.uaresafe.functionalinterfaces;

import android.view.View;

/**
 * A lambda supplies run(). Used as a click listener, it ignores the clicked view.
 */
@FunctionalInterface
public interface OnClickListenerToRunnableFI extends View.OnClickListener, Runnable {

    /**
     * Executes the run method ignoring the View parameter.
     *
     * @param view View
     */
    @Override
    default void onClick(View view) {
        run();
    }
}
