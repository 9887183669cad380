/*
 * Groups a title, critical and non-critical labels with their mutable counts, and a button title.
 */
package com.zenmeren.uaresafe.model.analyzerWidgetModel

data class AnalyzerWidgetProblemsModel(
    val title: String,
    val titleCritic: String,
    var criticProblems: Int,
    val titleNotCritic: String,
    var notCriticProblems: Int,
    val buttonTitle: String
)
