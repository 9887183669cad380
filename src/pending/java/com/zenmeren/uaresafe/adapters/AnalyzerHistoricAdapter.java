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
import androidx.recyclerview.widget.RecyclerView$Adapter;
import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import com.android.billingclient.api.zzbp;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.model.AnalysisHistory;
import com.zenmeren.uaresafe.utils.StaticResources;

import io.realm.BaseRealm;
import io.realm.OrderedRealmCollection;
import io.realm.RealmCollection;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter$1;
import io.realm.RealmResults;
import io.realm.internal.OsList;
import io.realm.log.RealmLog;

import java.util.Locale;

/**
 * Adapter over a managed Realm collection of AnalysisHistory rows. It listens for collection
 * changes while attached to a RecyclerView and stops listening on detach.
 */
public final class AnalyzerHistoricAdapter extends RecyclerView$Adapter {
    @Nullable
    public OrderedRealmCollection adapterData;
    public final boolean hasAutoUpdates;
    public final boolean updateOnModification;
    public final RealmRecyclerViewAdapter$1 listener;

    public AnalyzerHistoricAdapter(@Nullable OrderedRealmCollection data) {
        super();
        // Null data is accepted and shows an empty list. Unmanaged collections are rejected
        // because only managed ones can deliver change notifications.
        if (data != null && !data.isManaged()) {
            throw new IllegalStateException("Only use this adapter with managed RealmCollection, for un-managed lists you can just use the BaseRecyclerViewAdapter");
        }

        this.adapterData = data;
        this.hasAutoUpdates = true;
        this.listener = new RealmRecyclerViewAdapter$1(this);
        this.updateOnModification = true;
    }

    /**
     * Registers the change listener on a RealmResults or RealmList; any other collection type
     * throws. The Realm must be valid and on a thread that can deliver notifications, otherwise
     * the checks below throw.
     */
    public final void addListener(@NonNull OrderedRealmCollection data) {
        if (data instanceof RealmResults) {
            RealmResults results = (RealmResults) data;
            RealmRecyclerViewAdapter$1 listener = this.listener;
            if (listener == null) {
                results.getClass();
                throw new IllegalArgumentException("Listener should not be null");
            } else {
                BaseRealm realm = results.baseRealm;
                realm.checkIfValid();
                ((zzbp) realm.sharedRealm.capabilities).checkCanDeliverNotification("Listeners cannot be used on current thread.");
                results.osResults.addListener(results, listener);
            }
        } else if (data instanceof RealmList) {
            RealmList list = (RealmList) data;
            RealmRecyclerViewAdapter$1 listener = this.listener;
            BaseRealm realm = list.baseRealm;
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            } else {
                realm.checkIfValid();
                ((zzbp) realm.sharedRealm.capabilities).checkCanDeliverNotification("Listeners cannot be used on current thread.");
                OsList osList = ((OsList) list.osListOperator.osList);
                osList.addListener(list, listener);
            }
        } else {
            {
                throw new IllegalArgumentException("RealmCollection not supported: " + data.getClass());
            }
        }
    }

    /**
     * Returns zero while the data is null or its Realm is no longer valid, so the list shows as
     * empty instead of reading a closed collection.
     */
    public final int getItemCount() {
        return this.isDataValid() ? adapterData.size() : 0;
    }

    public final boolean isDataValid() {
        RealmCollection data = this.adapterData;
        return data != null && data.isValid();
    }

    /**
     * The listener is only added when the data is valid. It is paired with
     * onDetachedFromRecyclerView, which removes it under the same condition.
     */
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (this.hasAutoUpdates && this.isDataValid()) {
            this.addListener(adapterData);
        }

    }

    public final void onBindViewHolder(@NonNull RecyclerView$ViewHolder viewHolder, int position) {
        AnalyzerHistoricAdapter$AnalysisHistoryViewHolder holder = (AnalyzerHistoricAdapter$AnalysisHistoryViewHolder) viewHolder;

        // Negative positions are rejected before any data access.
        if (position < 0) {
            throw new IllegalArgumentException(StringUtils.concat(position, "Only indexes >= 0 are allowed. Input was: "));
        } else {
            AnalysisHistory obj = null;

            if (adapterData != null && position >= this.adapterData.size() || !this.isDataValid()) {
            } else {
                obj = (AnalysisHistory) this.adapterData.get(position);
            }

            if(obj.isProgrammed())
                holder.tvItemHistoricTitle.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ANALISIS_PROGRAMADO));
            else
                holder.tvItemHistoricTitle.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ANALISIS_A_DEMANDA));

            holder.tvItemHistoricTitleDate.setText(DateUtils.getLocaleDateFormat().format(obj.getDate()));

            holder.tvItemHistoricTitleHour.setText(StaticResources.DATE_FORMAT_HOUR.format(obj.getDate()));

            holder.tvItemHistoricElapsedTime.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_DURACION));

            // Elapsed time is split into two zero-padded parts, quotient and remainder by 60. For
            // example, 125 becomes "02:05".
            holder.tvItemHistoricElapsedTimeValue.setText(String.format(Locale.getDefault(), "%02d", obj.getElapsedTime()/60)+":"+String.format(Locale.getDefault(), "%02d", obj.getElapsedTime()%60));

            holder.tvItemHistoricAppsAnalyzed.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_APPS_ANALIZADAS));

            // The singular word is used only for exactly one. Zero and larger counts take the
            // plural, so 0 gives the plural form.
            holder.tvItemHistoricAppsAnalyzedValue.setText(String.format(Locale.getDefault(), "%d %s", obj.getAnalyzedApps(), UareSAFEApplication.INSTANCE.getTranslatedResource((obj.getAnalyzedApps() != 1) ? R.string.TR_APLICACIONES: R.string.TR_APLICACION)));

            holder.tvItemHistoricMalwareFound.setText(StringUtils.concat(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_MALWARE_ENCONTRADO), ":"));

            holder.tvItemHistoricMalwareFoundValue.setText(String.format(Locale.getDefault(), "%d %s", obj.getAppsDetected().size(), UareSAFEApplication.INSTANCE.getTranslatedResource((obj.getAppsDetected().size() != 1) ? R.string.TR_APLICACIONES: R.string.TR_APLICACION)));

            holder.tvItemHistoricBreachesFound.setText(StringUtils.concat(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CONTRASENAS_EXPUESTAS), ":"));

            // The breach count is shown as a bare number, with no unit word.
            holder.tvItemHistoricBreachesFoundValue.setText(String.format("%d", obj.getBreaches().size()));

        }
    }

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches it.
     * Every TextView is looked up once here and cached in the holder for binding.
     */
    @NonNull
    public final RecyclerView$ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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

    /**
     * Removes the listener added in onAttachedToRecyclerView. It is skipped when the data is null
     * or invalid.
     */
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (this.hasAutoUpdates && this.isDataValid()) {
            this.removeListener(this.adapterData);
        }

    }

    /**
     * Mirror of addListener. For RealmResults, a closed Realm only logs a warning before removal.
     * For RealmList, the Realm must still be valid and on a notifying thread.
     */
    public final void removeListener(@NonNull OrderedRealmCollection data) {
        if (data instanceof RealmResults) {
            RealmResults results = (RealmResults) data;
            RealmRecyclerViewAdapter$1 listener = this.listener;
            if (listener == null) {
                results.getClass();
                throw new IllegalArgumentException("Listener should not be null");
            } else {
                BaseRealm realm = results.baseRealm;
                if (realm.isClosed()) {
                    RealmLog.log(5, null, "Calling removeChangeListener on a closed Realm %s, make sure to close all listeners before closing the Realm.", new Object[]{realm.configuration.canonicalPath});
                }
                results.osResults.removeListener(results, listener);
            }
        } else if (data instanceof RealmList) {
            RealmList list = (RealmList) data;
            RealmRecyclerViewAdapter$1 listener = this.listener;
            BaseRealm realm = list.baseRealm;
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            } else {
                realm.checkIfValid();
                ((zzbp) realm.sharedRealm.capabilities).checkCanDeliverNotification("Listeners cannot be used on current thread.");
                OsList osList = ((OsList) list.osListOperator.osList);
                osList.removeListener(list, listener);
            }
        } else {
            {
                throw new IllegalArgumentException("RealmCollection not supported: " + data.getClass());
            }
        }
    }
}
