/*
 * Bundles a title, a mutable percent string and a show label.
 */
package com.zenmeren.uaresafe.model.analyzerWidgetModel

data class AnalyzerWidgetAnalysingModel(
    val title: String,
    var percent: String,
    val show: String,
)
