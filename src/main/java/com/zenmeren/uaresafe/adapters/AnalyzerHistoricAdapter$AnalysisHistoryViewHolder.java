/*
 * Holds the text views of one analysis history row so RecyclerView can reuse it. The fields stay
 * null until AnalyzerHistoricAdapter.onCreateViewHolder looks them up and assigns them right after
 * construction.
 */
package com.zenmeren.uaresafe.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AnalyzerHistoricAdapter$AnalysisHistoryViewHolder extends RecyclerView.ViewHolder {
    public TextView tvItemHistoricTitle;
    public TextView tvItemHistoricTitleDate;
    public TextView tvItemHistoricTitleHour;
    public TextView tvItemHistoricElapsedTime;
    public TextView tvItemHistoricAppsAnalyzed;
    public TextView tvItemHistoricAppsAnalyzedValue;
    public TextView tvItemHistoricMalwareFound;
    public TextView tvItemHistoricMalwareFoundValue;
    public TextView tvItemHistoricElapsedTimeValue;
    public TextView tvItemHistoricBreachesFound;
    public TextView tvItemHistoricBreachesFoundValue;

    /**
     * Only passes the row view up; no view lookups happen here.
     */
    public AnalyzerHistoricAdapter$AnalysisHistoryViewHolder(View itemView) {
        super(itemView);
    }
}
