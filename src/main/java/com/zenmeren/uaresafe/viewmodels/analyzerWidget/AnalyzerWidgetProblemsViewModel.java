package com.zenmeren.uaresafe.viewmodels.analyzerWidget;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Manage the values shown in the widget.
 */
public final class AnalyzerWidgetProblemsViewModel extends ViewModel {
    /**
     * Holds no value until a caller sets or posts one.
     */
    public final MutableLiveData analyzerWidgetProblemsModel = new MutableLiveData();
}
