/*
 * Shows a list of VPN server locations and hands the user's choice to VpnCountryWizardActivity.
 * When the activity is created, its view model fetches the server list asynchronously. It
 * publishes either the list or an error message through LiveData, and the activity observes those
 * to refill the RecyclerView adapter or show one alert dialog. Tapping a row, or the
 * default-location action, packs a VpnServer into an intent extra, starts the wizard and closes
 * this screen. While the loading flag is true the back key is ignored.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.adapters.VpnCountrySelectorAdapter;
import com.zenmeren.uaresafe.databinding.ActivityVpnCountrySelectorBinding;
import com.zenmeren.uaresafe.dialogs.AlertDialogFragment;
import com.zenmeren.uaresafe.model.VpnServer;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;
import com.zenmeren.uaresafe.webservices.vpnservers.GetVpnServersResponse;

import java.util.List;

import java9.util.Optional;

import com.zenmeren.commons.webservice.ServiceResponseError;

public class VpnCountrySelectorActivity extends UareSAFEBaseActivity {

    public ActivityVpnCountrySelectorBinding mBindings;
    public VpnCountrySelectorViewModel mViewModel;
    public VpnCountrySelectorAdapter mVpnCountryAdapter;

    private static final int LISTENER_CODE_VPN_COUNTRY = 5;

    @Override
    public final void onMAMCreate(@Nullable Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);

        // The view model survives configuration changes, but the fetch below still runs on every
        // creation. Each time it sets the loading flag to true until a service callback clears it.
        mViewModel = new ViewModelProvider(this).get(VpnCountrySelectorViewModel.class);
        mViewModel.mLoading.postValue(true);
        mViewModel.getServerList();
        // The observer reads mVpnCountryAdapter, which is only assigned further down. This works
        // because LiveData dispatches to an observer only once its owner is started, after the
        // setup here. The whole list is swapped and the adapter is redrawn in full.
        mViewModel.mListVpnServers.observe(this, listVpnServers -> {
            mVpnCountryAdapter.vpnServers = listVpnServers;
            mVpnCountryAdapter.notifyDataSetChanged();
        });

        mViewModel.mErrorData.observe(this, errorString -> {
            // LiveData redelivers its last error to a new observer, for example after rotation, so
            // an existing dialog with this tag blocks a second copy.
            if (getSupportFragmentManager().findFragmentByTag("ALERT_DIALOG") != null) return;
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(0, R.string.TR_OPS, R.string.TR_ACEPTAR, 0, errorString);
            alertDialogFragment.show(getSupportFragmentManager(), "ALERT_DIALOG");
            alertDialogFragment.listener = new VpnCountryWizardErrorDialogListener(this);
        });

        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_vpn_country_selector);
        mBindings.setViewModel(mViewModel);
        mBindings.setActivity(this);
        // The lifecycle owner lets LiveData expressions in the layout update by themselves as the
        // view model's fields change.
        mBindings.setLifecycleOwner(this);

        setSupportActionBar(mBindings.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title is blanked, so the toolbar shows only the up arrow.
            getSupportActionBar().setTitle("");
        }

        mBindings.rvCountries.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mVpnCountryAdapter = new VpnCountrySelectorAdapter(
                (vpnServer) -> {
                    Intent vpnCountryWizardActivityIntent = new Intent(this, VpnCountryWizardActivity.class);
                    vpnCountryWizardActivityIntent.putExtra(VpnCountryWizardActivity.EXTRA_VPN_SERVER, vpnServer);
                    startActivityForResult(vpnCountryWizardActivityIntent, LISTENER_CODE_VPN_COUNTRY);
                    finish();
                }
        );
        mBindings.rvCountries.setAdapter(mVpnCountryAdapter);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back is swallowed only while loading is true, and the Optional treats a null value as
        // false.
        boolean cancel = keyCode == KeyEvent.KEYCODE_BACK && Optional.ofNullable(mViewModel.mLoading.getValue()).orElse(false);
        if(cancel) return true;
        else return super.onKeyDown(keyCode, event);
    }

    public void onVpnCountryDefaultPressed(View view) {
        // Reuses the id that the wizard stores under KEY_CURRENT_VPN_ID once it has created a
        // tunnel. It pairs that id with the translated automatic-location label.
        int currentVpnId = UareSAFEApplicationCache.getInstance().getInt("KEY_CURRENT_VPN_ID");
        String currentVpnLabel = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_UBICACION_AUTOMATICA);
        VpnServer selectedVpnServer = new VpnServer(currentVpnId, currentVpnLabel);
        Intent vpnCountryWizardActivityIntent = new Intent(this, VpnCountryWizardActivity.class);
        vpnCountryWizardActivityIntent.putExtra(VpnCountryWizardActivity.EXTRA_VPN_SERVER, selectedVpnServer);
        startActivityForResult(vpnCountryWizardActivityIntent, LISTENER_CODE_VPN_COUNTRY);
        finish();
    }

    public static class VpnCountrySelectorViewModel extends ViewModel {

        /**
         * Fed from the service callback with postValue, which may be called from any thread.
         */
        public final MutableLiveData<List<VpnServer>> mListVpnServers = new MutableLiveData<>();
        public final MutableLiveData<Boolean> mLoading = new MutableLiveData<>(false);
        public final MutableLiveData<String> mErrorData = new MutableLiveData<>();

        /**
         * Builds a cacheable GET request for the server list, with the application's current
         * language in the path, and runs it asynchronously. Both callbacks clear the loading flag
         * before publishing either the list or an error text.
         */
        private void getServerList() {
            GetTipsRequest getTipsRequest = new GetTipsRequest();
            getTipsRequest.id = "SERVICE_GET_VPN_SERVERS";
            getTipsRequest.method = "GET";
            getTipsRequest.url = "https://api.vpnprovider.example/" + UareSAFEApplication.INSTANCE.language + "/api/private/servers";
            getTipsRequest.cacheable = true;
            BaseUareSAFEService service = new BaseUareSAFEService(new GetTipsParser(23));
            // Cache lifetime: two hours
            service.ttl = 7200000L;
            service.getGetAsync(getTipsRequest, new IUareSAFEServiceResponse() {
                @Override
                public void onCallObtained(BaseUareSAFEResponse baseUareSAFEResponse) {
                    // Loading is cleared before the outcome is checked, so the back key is
                    // released on both success and failure.
                    mLoading.postValue(false);
                    if (baseUareSAFEResponse.success) {
                        // The cast relies on the parser given above returning this response type;
                        // any other type throws ClassCastException.
                        GetVpnServersResponse getVpnServersResponse = (GetVpnServersResponse) baseUareSAFEResponse;
                        mListVpnServers.postValue(getVpnServersResponse.vpnServerList);
                    } else {
                        mErrorData.postValue(baseUareSAFEResponse.errorMessage);
                    }
                }

                @Override
                public void onError(@Nullable ServiceResponseError error) {
                    mLoading.postValue(false);
                    // Transport failures ignore the error object and show a generic translated
                    // message.
                    mErrorData.postValue(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION));
                }
            });
        }
    }
}
