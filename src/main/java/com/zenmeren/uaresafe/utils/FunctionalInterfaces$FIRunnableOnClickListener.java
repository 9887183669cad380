package com.zenmeren.uaresafe.utils;

import android.view.View;

import com.zenmeren.uaresafe.functionalinterfaces.OnClickListenerToRunnableFI;

/**
 * One object supplies run(); as OnClickListenerToRunnableFI, its onClick runs it.
 */
public interface FunctionalInterfaces$FIRunnableOnClickListener extends Runnable, View.OnClickListener, OnClickListenerToRunnableFI {

}
