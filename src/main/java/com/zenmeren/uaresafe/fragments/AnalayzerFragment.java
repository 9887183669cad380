/*
 * Shows a running scan's progress panel: the count of analysed apps, the elapsed time, the current
 * app and a stop button. updateUI resets every field to its starting state and runs on view
 * creation, and it can be called again later; each method returns early until the view exists.
 * Stopping goes through the static AnalysisIntentService.stopAnalysis flag, which this screen both
 * sets and reads, so a stop requested earlier still shows after the view is rebuilt. The host
 * activity must be UareSAFEMainActivity, whose current header gets the progress text.
 */
package com.zenmeren.uaresafe.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenmeren.uaresafe.AnalysisIntentService;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.activities.UareSAFEMainActivity;


public class AnalayzerFragment extends Fragment {

    /**
     * The stop button is looked up in onCreateView, before updateUI, because updateUI sets its
     * text and enabled state.
     */
    public Button mbtnAnalyzerStop;
    public View view;
    public TextView tvAppsAnalyzedValue;
    public TextView tvElapsedTimeValue;
    public ProgressBar pbAnalyzerApp;
    public TextView tvAnalyzerAppAnalysing;
    public ImageView ivAnalyzerApp;
    public TextView tvAnalyzerApp;
    /**
     * Local stop mark: the stop button sets it and each updateUI call clears it.
     */
    public Boolean isStopped = false;

    //region LIFECYCLE

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_analayzer, container, false);

        mbtnAnalyzerStop = view.findViewById(R.id.btn_analyzer_stop);
        mbtnAnalyzerStop.setOnClickListener(v -> {
            // The service checks the flag between apps and finishes the run early.
            isStopped = true;
            AnalysisIntentService.stopAnalysis = true;
            mbtnAnalyzerStop.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_DETENIENDO));
            // Disabled after one press so the stop can't be sent twice while the service winds
            // down.
            mbtnAnalyzerStop.setEnabled(false);
        });

        updateUI();
        return view;
    }

    //endregion

    //region PUBLIC
    public final void updateUI(){
        // Calls that arrive before onCreateView, or after the view is gone, change nothing.
        if(view == null){
            return;
        }
        isStopped = false;
        TextView tvAppsAnalyzed = (TextView) view.findViewById(R.id.tv_apps_analyzed_text);
        tvAppsAnalyzed.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_APLICACIONES_ANALIZADAS));
        tvAppsAnalyzedValue = (TextView) view.findViewById(R.id.tv_apps_analyzed_value);
        // Counters restart at "0" and "00:00"; other code updates them later through the public
        // view fields kept here.
        tvAppsAnalyzedValue.setText("0");
        TextView tvElapsedTime = (TextView) view.findViewById(R.id.tv_elapsed_time_text);
        tvElapsedTime.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TIEMPO));
        tvElapsedTime.setVisibility(View.VISIBLE);
        tvElapsedTimeValue = (TextView) view.findViewById(R.id.tv_elapsed_time_value);
        tvElapsedTimeValue.setVisibility(View.VISIBLE);
        tvElapsedTimeValue.setText("00:00");
        pbAnalyzerApp = (ProgressBar) view.findViewById(R.id.pb_analyzer_app);
        tvAnalyzerAppAnalysing= (TextView) view.findViewById(R.id.tv_analyzer_app_analysing);
        tvAnalyzerAppAnalysing.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_OBTENIENDO_INFORMACION_DE_LAS_APLICACIONES));
        ivAnalyzerApp = (ImageView) view.findViewById(R.id.iv_analyzer_app);
        tvAnalyzerApp= (TextView) view.findViewById(R.id.tv_analyzer_app);

        // Mirrors the service flag: if a stop is already pending, the button stays on the stopping
        // text and disabled instead of offering stop again.
        if(AnalysisIntentService.stopAnalysis) {
            mbtnAnalyzerStop.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_DETENIENDO));
            mbtnAnalyzerStop.setEnabled(false);
        } else {
            mbtnAnalyzerStop.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_DETENER));
            mbtnAnalyzerStop.setEnabled(true);
        }

        tvAnalyzerApp.setText("");

        //Set the default progress text in the header
        UareSAFEMainActivity uareSAFEMainActivity = ((UareSAFEMainActivity)getActivity());
        View header = uareSAFEMainActivity.getCurrentHeader();
        TextView progressText = (TextView)header.findViewById(R.id.tv_analyzer_progress_text);
        // The current header may not contain the progress text view, so a null lookup is skipped.
        if(progressText != null) {
            progressText.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ANALIZANDO));
        }
    }

    /**
     * The scan has moved on to the breach check of the account: no app is shown any more.
     */
    public final void showPwnedWidget() {
        if (view == null) {
            return;
        }
        // Clearing the icon and name keeps the last scanned app from staying on screen during this
        // phase.
        ivAnalyzerApp.setImageDrawable(null);
        tvAnalyzerApp.setText("");
        tvAnalyzerAppAnalysing.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CONTRASENAS_EXPUESTAS));
    }

    /**
     * Test broadcast: shows the analysing panel with its counters.
     */
    public final void showLogs() {
        if (view != null) {
            view.findViewById(R.id.ll_analyzer_content_analysing).setVisibility(View.VISIBLE);
        }
    }
    //endregion

}
