package com.zenmeren.uaresafe.utils;

import android.view.View;

/**
 * One object supplies both run() and onClick(); with two abstract methods it cannot be a lambda.
 */
public interface FunctionalInterfaces$FIRunnableOnClickListener extends Runnable, View.OnClickListener {

}
