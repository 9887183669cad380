/*
 * Shows the apps handed over through the application cache as a selectable list and queues the
 * chosen ones for upload. onMAMCreate decodes the cached parcel into mListAppsToSend, maps it into
 * the view model, binds the layout and wires the adapter callbacks, which edit only the selection
 * map. Two observers push the full list and the derived selected list back into the adapter.
 * startUploadAndFinish copies the current selected list into an intent, enqueues it to
 * KoodousAPKUploadService and closes the screen.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.StringUtils;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.app.JobIntentService;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenmeren.uaresafe.AnalysisFunction;
import com.zenmeren.uaresafe.KoodousAPKUploadService;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.adapters.SendAppsToKoodousAdapter;
import com.zenmeren.uaresafe.databinding.ActivitySendAppsToKoodousBinding;
import com.zenmeren.uaresafe.dialogs.SendAPKsToKoodousNoWifiDialogFragment$Callbacks;
import com.zenmeren.uaresafe.model.InstalledApp;
import com.zenmeren.uaresafe.utils.HorizontalGreyLineDividerItemDecorator;
import com.zenmeren.uaresafe.utils.ActionBarOrAutoconnectConsumer;
import com.zenmeren.uaresafe.utils.MutableMapLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class SendAppsToKoodousActivity extends UareSAFEBaseActivity implements
        SendAPKsToKoodousNoWifiDialogFragment$Callbacks {

    public ActivitySendAppsToKoodousBinding mBindings;

    public SendAppsToKoodousActivityViewModel mViewModel;
    public SendAppsToKoodousAdapter mAppsAdapter;
    /**
     * Raw parcelables read from the decoded Bundle under ARGS_PACKAGES, or an empty list when
     * nothing was cached; it is the source of the initial list.
     */
    public ArrayList mListAppsToSend;

    /**
     * Holds the screen state across activity recreation: the full app list, a map of selected apps
     * keyed by package name, and a list derived from that map.
     */
    public static class SendAppsToKoodousActivityViewModel extends ViewModel {

        public final MutableLiveData<List<InstalledApp>> mListAppsToSendLiveData;

        /**
         * Listeners change this map in place and re-post it, and each post recomputes
         * mListSelectedAppsLiveData.
         */
        public final MutableMapLiveData mMapSelectedAppsLiveData;
        public final MediatorLiveData mListSelectedAppsLiveData;

        public SendAppsToKoodousActivityViewModel() {
            // Starts as an empty list, so observers and select-all see a non-null value before any
            // arguments are posted.
            mListAppsToSendLiveData = new MutableLiveData<>(new LinkedList<>());
            mMapSelectedAppsLiveData = new MutableMapLiveData();
            // Selected apps, recomputed whenever the selection map changes
            mListSelectedAppsLiveData = (MediatorLiveData) Transformations.map(mMapSelectedAppsLiveData,
                    new SendAppsToKoodousActivitySelectedAppsFunction());
        }
    }


    @Override
    public final void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);


        // The packages to send are stored as a base64-encoded parcel; read it once and remove it
        final UareSAFEApplicationCache preferences = UareSAFEApplicationCache.getInstance();
        final String encodedArguments = preferences.getString("KEY_PACKAGES_NOT_IN_KOODOUS");
        final Bundle arguments;
        if (StringUtils.isEmpty(encodedArguments)) {
            arguments = null;
        } else {
            final byte[] bytes = Base64.decode(encodedArguments, Base64.DEFAULT);
            final Parcel parcel = Parcel.obtain();
            // unmarshall leaves the read position at the end of the data, so it must be reset to 0
            // before readBundle or nothing would be read.
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            // The application's class loader lets readBundle resolve the app's own Parcelable
            // classes stored in the Bundle.
            arguments = parcel.readBundle(preferences.context.getClassLoader());
            // The parcel goes back to the pool here and must not be touched afterwards.
            parcel.recycle();
            // commit writes synchronously, so the key is already gone when the screen goes on.
            preferences.preferences.edit().remove("KEY_PACKAGES_NOT_IN_KOODOUS").commit();
        }

        if (arguments != null) {
            mListAppsToSend = arguments.getParcelableArrayList("ARGS_PACKAGES");
        } else {
            mListAppsToSend = new ArrayList<>();
        }

        // ViewModelProvider returns the same instance when this activity is recreated, so the list
        // and the selection survive a rotation.
        mViewModel = new ViewModelProvider(this).get(SendAppsToKoodousActivityViewModel.class);

        // Each cached entry is converted with AnalysisFunction(19) into the InstalledApp items the
        // adapter shows.
        final List<InstalledApp> listInitialAppsToSend =
                (List<InstalledApp>) StreamSupport.stream(mListAppsToSend)
                        .map(new AnalysisFunction(19))
                        .collect(Collectors.toList());

        // On recreation the cache key has already been removed, so arguments is null and the view
        // model keeps the list it already holds instead of being reset.
        if (arguments != null) {
            mViewModel.mListAppsToSendLiveData.postValue(listInitialAppsToSend);
        }

        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_send_apps_to_koodous);
        // Without a lifecycle owner the LiveData used in the layout bindings would not update the
        // views.
        mBindings.setLifecycleOwner(this);
        mBindings.setViewModel(mViewModel);

        // Kind 0 finishes the screen without sending; kind 1 runs the send path.
        mBindings.setOnButtonSkipClickListener(new SendAppsToKoodousActivityButtonClickListener(this, 0));
        mBindings.setOnButtonSendClickListener(new SendAppsToKoodousActivityButtonClickListener(this, 1));

        setSupportActionBar(mBindings.toolbar);

        Optional.ofNullable(getSupportActionBar())
                .ifPresent(new ActionBarOrAutoconnectConsumer(3));

        mAppsAdapter = new SendAppsToKoodousAdapter();
        // Tells RecyclerView to track rows by the adapter's item ids across the full
        // notifyDataSetChanged calls the observers make.
        mAppsAdapter.setHasStableIds(true);

        // Set listeners
        mAppsAdapter.mOnAllItemUnselectedListener = new SendAppsToKoodousActivitySelectAllRunnable(mViewModel, 0);
        mAppsAdapter.mOnAllItemSelectedListener = new SendAppsToKoodousActivitySelectAllRunnable(mViewModel, 1);
        mAppsAdapter.mOnItemUnselectedListener = new SendAppsToKoodousActivitySelectAppConsumer(mViewModel, 0);
        mAppsAdapter.mOnItemSelectedListener = new SendAppsToKoodousActivitySelectAppConsumer(mViewModel, 1);

        // Kind 0 replaces the adapter's item list; kind 1 rebuilds its selected set.
        mViewModel.mListAppsToSendLiveData.observe(this,
                new SendAppsToKoodousActivityAdapterObserver(mAppsAdapter, 0));
        mViewModel.mListSelectedAppsLiveData.observe(this,
                new SendAppsToKoodousActivityAdapterObserver(mAppsAdapter, 1));

        mBindings.recyclerViewListApps.setAdapter(mAppsAdapter);

        final HorizontalGreyLineDividerItemDecorator dividerItemDecoration =
                new HorizontalGreyLineDividerItemDecorator(this);

        final Drawable drawable = getDrawable(R.drawable.divider_grey_light);

        // setDrawable is only called when the drawable resource was found.
        Optional.ofNullable(drawable)
                .ifPresent(dividerItemDecoration::setDrawable);

        mBindings.recyclerViewListApps.addItemDecoration(dividerItemDecoration);

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void startUploadAndFinish() {

        final ArrayList listInstalledApps =
                new ArrayList((Collection) mViewModel.mListSelectedAppsLiveData.getValue());

        final Intent intent = new Intent(this, KoodousAPKUploadService.class)
                .putParcelableArrayListExtra("ARGS_LIST_INSTALLED_APPS", listInstalledApps);
        final ComponentName item = new ComponentName(this, KoodousAPKUploadService.class);

        // Job id 1 is used for this upload work; the same id must always be paired with the same
        // service component.
        JobIntentService.enqueueWork(this, item, 1, intent);

        // The application context is used, so the toast is not tied to this activity, which
        // finishes right after.
        Toast.makeText(UareSAFEApplication.mContext,
                UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_PUEDE_COMPROBAR_EL_PROGRESO_EN_EL_AREA_DE_NOTIFICACIONES),
                Toast.LENGTH_SHORT).show();

        finish();
    }
}
