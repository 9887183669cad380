package com.zenmeren.uaresafe.viewmodels.analyzerWidget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.model.analyzerWidgetModel.AnalyzerWidgetAnalysingModel

/**
 * **AnalyzerWidgetAnalysingViewModel**
 *
 * ViewModel de la ventana iterativa de nuestro analizador, donde nos muestra el proceso de análisis que UareSAFE hace de tu dispositivo en busca de amenazas.
 */
class AnalyzerWidgetAnalysingViewModel: ViewModel() {
    //region Variables
    /**
     * Modelo del análisis para el widget
     */
    val analyzerWidgetAnalysingModel = MutableLiveData<AnalyzerWidgetAnalysingModel>()
    //endregion

    //region Public methods
    fun refreshAnalyzerAnalysingWidgetModel(filesPhrase: String) {
        // Labels are looked up on every call, so a language change shows on the next refresh. The
        // show label is uppercased.
        val model = AnalyzerWidgetAnalysingModel(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ANALIZANDO),
                filesPhrase,
                UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_MOSTRAR).uppercase())
        // Setting value must happen on the main thread. Observers get the new model straight away.
        analyzerWidgetAnalysingModel.value = model
    }
    //endregion
}
