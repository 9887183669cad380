/*
 * Feeds a RecyclerView with analysis history records held in a managed Realm collection. The
 * constructor refuses unmanaged collections. Attaching to the RecyclerView registers one change
 * listener that redraws the whole list on any change, and detaching removes it, so attach and
 * detach must pair up. Item count and binding both check that the collection is non-null and still
 * valid, so a null or invalidated collection shows as an empty list. Each row shows the analysis
 * type, date, hour, duration, analysed app count, malware count and exposed password count.
 */
package com.zenmeren.uaresafe.adapters;

import com.zenmeren.uaresafe.utils.StringUtils;
import com.zenmeren.uaresafe.utils.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.model.AnalysisHistory;
import com.zenmeren.uaresafe.utils.StaticResources;

import io.realm.OrderedRealmCollection;
import io.realm.RealmCollection;
import io.realm.RealmList;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.Locale;

public final class AnalyzerHistoricAdapter extends RecyclerView.Adapter {
    /**
     * Null is allowed and simply yields zero items.
     */
    @Nullable
    public OrderedRealmCollection adapterData;
    public final boolean hasAutoUpdates;
    public final boolean updateOnModification;
    /**
     * One listener instance is kept so that the same object can be removed later. It ignores what
     * changed and calls notifyDataSetChanged.
     */
    public final RealmChangeListener listener;

    public AnalyzerHistoricAdapter(@Nullable OrderedRealmCollection data) {
        super();
        // A null collection passes this check; only a non-null unmanaged one throws.
        if (data != null && !data.isManaged()) {
            throw new IllegalStateException("Only use this adapter with managed RealmCollection, for un-managed lists you can just use the BaseRecyclerViewAdapter");
        }

        this.adapterData = data;
        this.hasAutoUpdates = true;
        this.listener = collection -> notifyDataSetChanged();
        this.updateOnModification = true;
    }

    /**
     * Registers the change listener on a RealmResults or RealmList; any other collection type
     * throws.
     */
    public final void addListener(@NonNull OrderedRealmCollection data) {
        if (data instanceof RealmResults) {
            ((RealmResults) data).addChangeListener(this.listener);
        } else if (data instanceof RealmList) {
            ((RealmList) data).addChangeListener(this.listener);
        } else {
            {
                throw new IllegalArgumentException("RealmCollection not supported: " + data.getClass());
            }
        }
    }

    public final int getItemCount() {
        // Returns 0 rather than failing when the data is null or no longer valid, for example
        // after its Realm was closed.
        return this.isDataValid() ? adapterData.size() : 0;
    }

    public final boolean isDataValid() {
        RealmCollection data = this.adapterData;
        return data != null && data.isValid();
    }

    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // If the data is missing or invalid at attach time, no listener is registered.
        // onDetachedFromRecyclerView then skips removal under the same check.
        if (this.hasAutoUpdates && this.isDataValid()) {
            this.addListener(adapterData);
        }

    }

    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AnalyzerHistoricAdapter$AnalysisHistoryViewHolder holder = (AnalyzerHistoricAdapter$AnalysisHistoryViewHolder) viewHolder;

        // Negative positions are rejected outright, while positions past the end are handled below
        // by returning quietly.
        if (position < 0) {
            throw new IllegalArgumentException(StringUtils.concat(position, "Only indexes >= 0 are allowed. Input was: "));
        } else {
            AnalysisHistory history = null;

            // On invalid data or an out-of-range position, the holder keeps whatever it showed
            // before.
            if (!this.isDataValid() || position >= this.adapterData.size()) {
                return;
            } else {
                history = (AnalysisHistory) this.adapterData.get(position);
            }

            // Scheduled analyses and on-demand analyses get different translated titles.
            if(history.isProgrammed())
                holder.tvItemHistoricTitle.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ANALISIS_PROGRAMADO));
            else
                holder.tvItemHistoricTitle.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ANALISIS_A_DEMANDA));

            // The date uses the locale date format and the hour uses a fixed hour format from
            // StaticResources; both read the same stored date.
            holder.tvItemHistoricTitleDate.setText(DateUtils.getLocaleDateFormat().format(history.getDate()));

            holder.tvItemHistoricTitleHour.setText(StaticResources.DATE_FORMAT_HOUR.format(history.getDate()));

            holder.tvItemHistoricElapsedTime.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_DURACION));

            // The elapsed value is split by 60 into two zero-padded parts: 125 gives "02" and
            // "05", shown as 02:05. %02d only pads, so a value of 6000 or more gives three digits
            // in the first part.
            holder.tvItemHistoricElapsedTimeValue.setText(String.format(Locale.getDefault(), "%02d", history.getElapsedTime()/60)+":"+String.format(Locale.getDefault(), "%02d", history.getElapsedTime()%60));

            holder.tvItemHistoricAppsAnalyzed.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_APPS_ANALIZADAS));

            // A count of exactly 1 takes the singular word; 0 and every other count take the
            // plural.
            holder.tvItemHistoricAppsAnalyzedValue.setText(String.format(Locale.getDefault(), "%d %s", history.getAnalyzedApps(), UareSAFEApplication.INSTANCE.getTranslatedResource((history.getAnalyzedApps() != 1) ? R.string.TR_APLICACIONES: R.string.TR_APLICACION)));

            holder.tvItemHistoricMalwareFound.setText(StringUtils.concat(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_MALWARE_ENCONTRADO), ":"));

            // The malware count is the size of the detected apps list, with the same singular and
            // plural rule.
            holder.tvItemHistoricMalwareFoundValue.setText(String.format(Locale.getDefault(), "%d %s", history.getAppsDetected().size(), UareSAFEApplication.INSTANCE.getTranslatedResource((history.getAppsDetected().size() != 1) ? R.string.TR_APLICACIONES: R.string.TR_APLICACION)));

            holder.tvItemHistoricBreachesFound.setText(StringUtils.concat(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CONTRASENAS_EXPUESTAS), ":"));

            // Without a Locale argument, String.format uses the default locale, which matches the
            // other counts.
            holder.tvItemHistoricBreachesFoundValue.setText(String.format("%d", history.getBreaches().size()));

        }
    }

    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_analysis_history, parent, false);

        AnalyzerHistoricAdapter$AnalysisHistoryViewHolder holder = new AnalyzerHistoricAdapter$AnalysisHistoryViewHolder(view);

        holder.tvItemHistoricTitle = view.findViewById(R.id.tv_item_historic_title);

        holder.tvItemHistoricTitleDate = view.findViewById(R.id.tv_item_historic_title_date);

        holder.tvItemHistoricTitleHour = view.findViewById(R.id.tv_item_historic_title_hour);

        holder.tvItemHistoricElapsedTime = view.findViewById(R.id.tv_item_historic_elapsed_time);

        holder.tvItemHistoricElapsedTimeValue = view.findViewById(R.id.tv_item_historic_elapsed_time_value);

        holder.tvItemHistoricAppsAnalyzed = view.findViewById(R.id.tv_item_historic_apps_analyzed);

        holder.tvItemHistoricAppsAnalyzedValue = view.findViewById(R.id.tv_item_historic_apps_analyzed_value);

        holder.tvItemHistoricMalwareFound = view.findViewById(R.id.tv_item_historic_malware_found);

        holder.tvItemHistoricMalwareFoundValue = view.findViewById(R.id.tv_item_historic_malware_found_value);

        holder.tvItemHistoricBreachesFound = view.findViewById(R.id.tv_item_historic_breaches_found);

        holder.tvItemHistoricBreachesFoundValue = view.findViewById(R.id.tv_item_historic_breaches_found_value);

        return holder;
    }

    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Removal happens only while the data is still valid; otherwise this does nothing.
        if (this.hasAutoUpdates && this.isDataValid()) {
            this.removeListener(this.adapterData);
        }

    }

    /**
     * Mirror of addListener.
     */
    public final void removeListener(@NonNull OrderedRealmCollection data) {
        // Receives adapterData, the same collection addListener registered on, so the listener
        // instance matches.
        if (data instanceof RealmResults) {
            ((RealmResults) data).removeChangeListener(this.listener);
        } else if (data instanceof RealmList) {
            ((RealmList) data).removeChangeListener(this.listener);
        } else {
            {
                throw new IllegalArgumentException("RealmCollection not supported: " + data.getClass());
            }
        }
    }
}
