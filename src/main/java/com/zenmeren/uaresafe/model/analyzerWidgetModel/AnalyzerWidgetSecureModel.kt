/*
 * Groups a title, a last-analysis label, a mutable date string and a show label.
 */
package com.zenmeren.uaresafe.model.analyzerWidgetModel

data class AnalyzerWidgetSecureModel(
    val title: String,
    val titleLastAnalysisSecure: String,
    var date: String,
    val show: String,
)
