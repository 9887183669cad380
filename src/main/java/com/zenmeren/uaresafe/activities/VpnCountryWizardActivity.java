/*
 * Connects the device to the VPN server received as an intent extra, first asking for the system
 * VPN permission when needed. The view model takes the last used tunnel down and asks the backend
 * for the user's active services for the chosen server, then stores them. Unless the returned type
 * id is 1, it builds a WireGuard tunnel from the returned configuration and brings it up.
 * Progress, status text and errors flow back through LiveData fields bound to the layout, and
 * errors also open an alert dialog. The connection starts only on a fresh creation, so a recreated
 * activity keeps the retained view model's state.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.analytics.AnalyticsManager;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.analytics.MixpanelTracker;
import com.zenmeren.uaresafe.databinding.ActivityVpnCountryWizardBinding;
import com.zenmeren.uaresafe.dialogs.AlertDialogFragment;
import com.zenmeren.uaresafe.model.UserActiveServices;
import com.zenmeren.uaresafe.model.VpnServer;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;
import com.zenmeren.uaresafe.webservices.useractiveservices.GetUserActiveServicesResponse;
import com.zenmeren.vpn.Application;
import com.zenmeren.vpn.model.ObservableTunnel;
import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.BadConfigException;
import com.wireguard.config.Config;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import java9.util.Optional;

import com.zenmeren.commons.webservice.ServiceResponseError;

public class VpnCountryWizardActivity extends UareSAFEBaseActivity {
    public VpnCountryWizardViewModel mViewModel;

    /**
     * Key for the parcelable VpnServer that callers put into the launching intent.
     */
    public static final String EXTRA_VPN_SERVER = "EXTRA_VPN_SERVER";
    /**
     * Request code for the system VPN consent screen, matched in onMAMActivityResult.
     */
    private static final int VPN_SERVER_REQUEST_CODE = 23491;

    @Override
    public final void onMAMCreate(@Nullable Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);

        VpnServer vpnServer = getIntent().getParcelableExtra(EXTRA_VPN_SERVER);
        // Without a server there is nothing to connect to, so the screen closes before any view is
        // inflated.
        if(vpnServer == null) {
            finish();
            return;
        }

        mViewModel = new ViewModelProvider(this).get(VpnCountryWizardViewModel.class);
        // Loading and the status text are set only on a fresh start; after recreation the retained
        // view model already holds them.
        if (savedInstanceState == null) mViewModel.mLoading.postValue(true);
        // setValue runs synchronously on the main thread, so connectToVpnServer, called further
        // down, can read the server at once.
        mViewModel.mVpnServer.setValue(vpnServer);
        if (savedInstanceState == null) mViewModel.mConnectingTo.setValue(String.format(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CONECTANDO_VPN_CON_X), vpnServer.getName()));
        // No tag check is made here, so each posted error, including one redelivered after
        // recreation, shows its own dialog.
        mViewModel.mErrorData.observe(VpnCountryWizardActivity.this, error -> {
            AlertDialogFragment errorDialogFragment = AlertDialogFragment.newInstance(0, R.string.TR_OPS, R.string.TR_ACEPTAR, 0, error);
            errorDialogFragment.show(getSupportFragmentManager(), "ALERT_DIALOG");
        });

        ActivityVpnCountryWizardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_vpn_country_wizard);
        binding.setViewModel(mViewModel);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);

        // Ask for VPN permission first if the system requires it, otherwise connect right away
        if (savedInstanceState == null) Optional.ofNullable(VpnService.prepare(VpnCountryWizardActivity.this)).ifPresentOrElse(intent -> startActivityForResult(intent, VPN_SERVER_REQUEST_CODE), mViewModel::connectToVpnServer);
    }

    @Override
    public final void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        super.onMAMActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the base class.
        if(requestCode == VPN_SERVER_REQUEST_CODE) {
            // Declining VPN consent closes the wizard without any connection attempt.
            if(resultCode == Activity.RESULT_OK) mViewModel.connectToVpnServer();
            else finish();
        }
    }

    public void onVpnCountryFinish(View view) {
        // Removing this cached check time before closing means the next read of the key finds
        // nothing stored.
        UareSAFEApplicationCache.getInstance().removeKey("KEY_LAST_VPN_CONNECTIIVTY_CHECK_TIME_MILLIS");
        finish();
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
        // Back is swallowed only while loading is true, and a null value counts as false.
        boolean cancel = keyCode == KeyEvent.KEYCODE_BACK && Optional.ofNullable(mViewModel.mLoading.getValue()).orElse(false);
        if(cancel) return true;
        else return super.onKeyDown(keyCode, event);
    }

    public static class VpnCountryWizardViewModel extends ViewModel {

        /**
         * Set by the activity; connectToVpnServer reads it with getValue and assumes it is
         * non-null.
         */
        public final MutableLiveData<VpnServer> mVpnServer = new MutableLiveData<>();
        public final MutableLiveData<Boolean> mLoading = new MutableLiveData<>(false);
        public final MutableLiveData<String> mConnectingTo = new MutableLiveData<>();
        public final MutableLiveData<String> mErrorData = new MutableLiveData<>();

        /**
         * Marks loading, asks the last used tunnel to go down, then, only when a user is logged
         * in, requests active services for the chosen server id. The backend response drives
         * tunnel creation, and failures post a translated message to mErrorData.
         */
        public final void connectToVpnServer() {
            mLoading.postValue(true);

            ObservableTunnel lastUsedTunnel = Application.Companion.getTunnelManager().getLastUsedTunnel();
            if (lastUsedTunnel != null) {
                // The previous tunnel is only asked to go down; the code does not wait for that
                // before going on.
                lastUsedTunnel.setStateAsync(Tunnel.State.DOWN);
            }
            Application.Companion.getTunnelManager().getTunnels().thenAccept(tunnels -> {});

            int vpnId = mVpnServer.getValue().getId();
            if (LoginUtils.getInstance().getUser() != null) {
                GetTipsRequest getTipsRequest = new GetTipsRequest(19);
                // The id is sent unchanged except -1, which becomes 0. For example, id 5 is sent
                // as 5, while -1 is sent as 0.
                if (vpnId != -1) {
                    getTipsRequest.setVpnServer(vpnId);
                } else {
                    getTipsRequest.setVpnServer(0);
                }
                new BaseUareSAFEService(new GetTipsParser(22)).getGetAsync(getTipsRequest, new IUareSAFEServiceResponse() {
                    @Override
                    public void onCallObtained(BaseUareSAFEResponse baseUareSAFEResponse) {
                        if (baseUareSAFEResponse.success) {
                            GetUserActiveServicesResponse getUserActiveServicesResponse = (GetUserActiveServicesResponse) baseUareSAFEResponse;
                            UserActiveServices userActiveServices = getUserActiveServicesResponse.userActiveServices;
                            // The user is checked again because this callback runs later, after
                            // the asynchronous call.
                            if (userActiveServices != null  && LoginUtils.getInstance().getUser() != null) {
                                LoginUtils.getInstance().setUserActiveServices(userActiveServices);
                                ((MixpanelTracker) AnalyticsManager.getInstance().getTrackerWithName(MixpanelTracker.NAME)).setMixpanelUserProperties(LoginUtils.getInstance().getUser());
                                // The type id from the fresh services overwrites the stored user's
                                // value and decides the branch below.
                                LoginUtils.getInstance().getUser().setTypeId(userActiveServices.getTypeId());

                                // A type id of 1 gets no tunnel and ends in an error message; any
                                // other value builds one.
                                if (LoginUtils.getInstance().getUser() != null && LoginUtils.getInstance().getUser().getTypeId() != 1) {

                                    // The WireGuard configuration text comes from the services
                                    // just stored, is turned into UTF-8 bytes and is handed to
                                    // Config.parse through a reader.
                                    InputStream stream = new ByteArrayInputStream(LoginUtils.getInstance().getUserActiveServices().getWireguardConfig().getBytes(StandardCharsets.UTF_8));

                                    try {
                                        // create() completes asynchronously, and a null tunnel
                                        // means creation failed.
                                        Application.Companion.getTunnelManager().create(Config.parse(new BufferedReader(new InputStreamReader(stream)))).whenComplete((tunnel, throwable) -> {
                                            if (tunnel != null) {
                                                // The server id and name are cached before the
                                                // tunnel is up, so the selector's default option
                                                // reuses this id even if bringing the tunnel up
                                                // fails later.
                                                UareSAFEApplicationCache.getInstance().saveInt("KEY_CURRENT_VPN_ID", mVpnServer.getValue().getId());
                                                UareSAFEApplicationCache.getInstance().saveString("KEY_CURRENT_VPN_LABEL", mVpnServer.getValue().getName());
                                                tunnel.setStateAsync(Tunnel.State.UP).whenComplete((state, error) -> {
                                                    // Only a confirmed UP state clears loading and
                                                    // replaces the status text with the
                                                    // continue-browsing message.
                                                    if (state == Tunnel.State.UP) {
                                                        mLoading.postValue(false);
                                                        mConnectingTo.postValue(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_PUEDE_SEGUIR_NAVEGANDO));
                                                    }
                                                    else mErrorData.postValue(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION));
                                                });
                                            } else {
                                                mErrorData.postValue(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION));
                                            }
                                        });
                                    } catch(IOException | BadConfigException e) {
                                        // A configuration that cannot be read or parsed lands here
                                        // and surfaces as the generic error.
                                        e.printStackTrace();
                                        mErrorData.postValue(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION));
                                    }
                                } else {
                                    // This branch clears loading itself before reporting the
                                    // error.
                                    mLoading.postValue(false);
                                    mErrorData.postValue(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION));
                                }
                            }
                        } else {
                            // The server's own message is shown when present, otherwise the
                            // generic translated text, and the same text is logged.
                            mErrorData.postValue(Optional.ofNullable(baseUareSAFEResponse.errorMessage).orElse(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)));
                            Log.e("getUserActiveServices", Optional.ofNullable(baseUareSAFEResponse.errorMessage).orElse(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION)));
                        }
                    }

                    @Override
                    public void onError(@Nullable ServiceResponseError symbol) {
                        // The error details are not used; the user sees the generic message.
                        mErrorData.postValue(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION));
                        Log.e("getUserActiveServices", UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_OBTENIENDO_INFORMACION));
                    }
                });
            }
        }
    }
}
