/*
 * Lists past scans for the logged-in user from Realm and shows when the last full system scan
 * happened. The list adapter is filled in onCreateView and its data is swapped and re-listened on
 * each resume, so new scans appear. showHistoric switches between the empty message and the list,
 * and sets the header date. A re-scan button appears when the cache reports open issues or no
 * finished scan, and it starts a new analysis through AnalysisIntentService.
 */
package com.zenmeren.uaresafe.fragments;

import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.utils.DateUtils;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.AnalysisIntentService;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.adapters.AnalyzerHistoricAdapter;
import com.zenmeren.uaresafe.model.AnalysisHistory;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;


public class AnalyzerHistoricFragment extends Fragment {

    /**
     * Default Realm instance opened in onCreate and closed in onDestroyView.
     */
    public Realm realm;

    public TextView tvAnalyzerHistoricHeaderDate;
    public RecyclerView rvHistoric;
    public AnalyzerHistoricAdapter mAnalyzerHistoricAdapter;
    public LinearLayout llAnalyzerHistoricContent;
    public RelativeLayout rlAnalyzerHistoricEmpty;

    //region LIFECYCLE

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        realm = Realm.getDefaultInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_analyzer_historic, container, false);
        rlAnalyzerHistoricEmpty = (RelativeLayout) view.findViewById(R.id.rl_analyzer_historic_empty);
        TextView tvAnalyzerHistoricEmpty = (TextView) view.findViewById(R.id.tv_analyzer_historic_empty);
        tvAnalyzerHistoricEmpty.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_AUN_NO_SE_HA_REALIZADO_ANALISIS));
        llAnalyzerHistoricContent = (LinearLayout) view.findViewById(R.id.ll_analyzer_historic_content);
        TextView tvAnalyzerHistoricHeader = (TextView) view.findViewById(R.id.tv_analyzer_historic_header);
        tvAnalyzerHistoricHeader.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ULTIMO_ANALISIS_COMPLETO_DEL_SISTEMA));
        tvAnalyzerHistoricHeaderDate = (TextView) view.findViewById(R.id.tv_analyzer_historic_header_date);
        Button btnAnalyzerReStart = (Button) view.findViewById(R.id.btn_re_start_analysis);
        btnAnalyzerReStart.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_REALIZAR_NUEVO_ANALISIS));
        // Any critical or non-critical issue, or a device never analysed, shows the button; with 0
        // critical, 2 non-critical it shows, and with 0 and 0 on an analysed device it is hidden.
        boolean showReStart = UareSAFEApplicationCache.getInstance().getCriticalBugsNumber() > 0
                || UareSAFEApplicationCache.getInstance().getNonCriticalBugsNumber() > 0
                ||!UareSAFEApplicationCache.getInstance().isDeviceAnalyzed();
        btnAnalyzerReStart.setVisibility(showReStart ? View.VISIBLE : View.GONE);
        btnAnalyzerReStart.setOnClickListener(v -> AnalysisIntentService.startActionAnalysis(getActivity(), false));
        TextView tvAnalyzerHistoricTitle = (TextView) view.findViewById(R.id.tv_analyzer_historic_title);
        tvAnalyzerHistoricTitle.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_HISTORIAL_DE_ANALISIS));

        // Async query: the results may still be loading when the adapter gets them, so the empty
        // check in showHistoric uses the synchronous query.
        OrderedRealmCollection<AnalysisHistory> analysis_histories = AnalysisHistory.getAllForUserAsync(LoginUtils.getInstance().getUser());
        mAnalyzerHistoricAdapter = new AnalyzerHistoricAdapter(analysis_histories);
        rvHistoric = (RecyclerView) view.findViewById(R.id.rv_historic);
        rvHistoric.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHistoric.setAdapter(mAnalyzerHistoricAdapter);
        // Fixed size lets the list skip re-measuring itself when rows change.
        rvHistoric.setHasFixedSize(true);

        showHistoric();

        return view;
    }

    @Override
    public final void onDestroyView() {
        // Closed before super so the Realm goes away along with the view that uses it.
        realm.close();

        super.onDestroyView();
    }

    //endregion

    //region OVERRIDE

    @Override
    public final void onResume() {
        super.onResume();
        // A fresh query is built on each resume, so a user change or new scans since the last view
        // are picked up.
        OrderedRealmCollection<AnalysisHistory> analysis_histories = AnalysisHistory.getAllForUserAsync(LoginUtils.getInstance().getUser());
        // Move the change listener to the new data before swapping it in
        if (mAnalyzerHistoricAdapter.hasAutoUpdates) {
            // Removing a listener from invalid data is skipped; new data is listened to only when
            // the query returned something.
            if (mAnalyzerHistoricAdapter.isDataValid()) {
                mAnalyzerHistoricAdapter.removeListener(mAnalyzerHistoricAdapter.adapterData);
            }
            if (analysis_histories != null) {
                mAnalyzerHistoricAdapter.addListener(analysis_histories);
            }
        }
        mAnalyzerHistoricAdapter.adapterData = analysis_histories;
        // Full refresh, since the whole collection was replaced rather than single rows changed.
        mAnalyzerHistoricAdapter.notifyDataSetChanged();
        showHistoric();
    }

    /**
     * The tabs show and hide this fragment without resuming it: a scan that ended while it was
     * hidden shows when it is next shown.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showHistoric();
        }
    }

    //endregion

    //region PUBLIC
    public final void showHistoric(){
        // Decided with the synchronous query so the empty or list state is correct at once, not
        // after the async results load.
        if(!AnalysisHistory.getAllForUser(LoginUtils.getInstance().getUser()).isEmpty()){
            rlAnalyzerHistoricEmpty.setVisibility(View.GONE);
            llAnalyzerHistoricContent.setVisibility(View.VISIBLE);

            AnalysisHistory lastAnalysis = AnalysisHistory.getLastForUser(LoginUtils.getInstance().getUser());
            // Without a last scan the header keeps its old text instead of being cleared.
            if(lastAnalysis != null){
                tvAnalyzerHistoricHeaderDate.setText(DateUtils.getLocaleDateFormat().format(lastAnalysis.getDate()));
            }
        } else {
            llAnalyzerHistoricContent.setVisibility(View.GONE);
            rlAnalyzerHistoricEmpty.setVisibility(View.VISIBLE);
        }
    }

    //endregion
}
