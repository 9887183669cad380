/*
 * Asks the user what to do with an app the scan flagged, in one of two modes chosen by the
 * unableUninstall argument. In normal mode the confirm button starts the system uninstall screen
 * for the package, and the host activity receives the result. When uninstalling is not possible,
 * the same button sends a false-positive report instead: it hashes the app's package file and
 * posts it with device and user details. Either way the app is stored on the host
 * MalwareFoundActivity, an analytics event is logged and the dialog closes. The cancel button only
 * dismisses.
 */
package com.zenmeren.uaresafe.dialogs;

import com.zenmeren.uaresafe.utils.StringUtils;
import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.utils.DeviceUuidFactory;
import com.zenmeren.uaresafe.utils.DeviceUtils;
import com.zenmeren.uaresafe.analytics.AnalyticsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zenmeren.uaresafe.AnalysisIntentService;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.activities.MalwareFoundActivity;
import com.zenmeren.uaresafe.activities.MalwareFoundActivityResponse;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;
import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement;

import java.io.FileInputStream;
import java.io.IOException;

public class UninstallReportAppDialogFragment extends DialogFragment {

    private static final String ARG_APPLICATION_INFO = "ARG_APPLICATION_INFO";
    private static final String ARG_UNABLE_UNINSTALL = "ARG_UNABLE_UNINSTALL";
    /**
     * App under review, read from the arguments; the label, icon, uninstall target and report hash
     * all come from it.
     */
    public ApplicationInfo applicationInfo;
    public DialogListener listener;
    /**
     * Picks the mode: true swaps the texts to the report and close labels and makes the confirm
     * button send a report instead of uninstalling.
     */
    public boolean unableUninstall;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            applicationInfo = getArguments().getParcelable(ARG_APPLICATION_INFO);
            unableUninstall = getArguments().getBoolean(ARG_UNABLE_UNINSTALL);
        }

        // The host activity must implement DialogListener; the click handler later casts the same
        // object to MalwareFoundActivity, so in practice the host is that activity.
        listener = (DialogListener) getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_uninstall_app_dialog, null);

        ImageView ivMalwareFoundApp = (ImageView) rootView.findViewById(R.id.iv_malware_found_app);
        TextView tvMalwareFoundApp = (TextView) rootView.findViewById(R.id.tv_malware_found_app);
        if(getActivity() != null) {
            try {
                PackageManager pm = getActivity().getPackageManager();
                String name = (String) MAMPackageManagement.getApplicationLabel(pm, applicationInfo);
                // A blank label falls back to the package name, so the row never shows empty.
                if(name.isEmpty()) {
                    name = applicationInfo.packageName;
                }
                tvMalwareFoundApp.setText(name);
                // If the icon lookup throws NameNotFoundException, the name set just above stays
                // shown and the icon keeps the layout's default.
                ivMalwareFoundApp.setImageDrawable(MAMPackageManagement.getBehavior().getApplicationIcon(getActivity().getPackageManager(), applicationInfo.packageName));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        TextView tvMalwareFoundAppUninstall = (TextView) rootView.findViewById(R.id.tv_malware_found_app_uninstall);
        tvMalwareFoundAppUninstall.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(unableUninstall
                ? R.string.TR_NO_SE_HA_PODIDO_ELIMINAR_APP
                : R.string.TR_QUIERE_DESINSTALAR_APP));

        Button btnMalwareFoundDelete = (Button) rootView.findViewById(R.id.btn_malware_found_delete);
        btnMalwareFoundDelete.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(unableUninstall
                ? R.string.TR_REPORTAR_FALSO_POSITIVO
                : R.string.TR_ACEPTAR
        ));
        btnMalwareFoundDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MalwareFoundActivity activity = (MalwareFoundActivity) listener;
                // Stored on the activity before either branch, so it knows which app the uninstall
                // result or report response refers to.
                activity.appToUninstall = applicationInfo;
                if (!unableUninstall) {
                    Intent intent = new Intent(Intent.ACTION_DELETE);
                    intent.setData(Uri.parse("package:" + applicationInfo.packageName));
                    // EXTRA_RETURN_RESULT makes the uninstall screen send its outcome back, and
                    // the activity receives it in onActivityResult under request code 1.
                    intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                    activity.startActivityForResult(intent, 1);
                } else {
                    // Report the app as a false positive
                    String hash = null;
                    try (FileInputStream apk = new FileInputStream(applicationInfo.sourceDir)) {
                        hash = AnalysisIntentService.getSHA256FromFileContent(apk);
                    } catch (IOException e) {
                        // The hash stays null if the package file can't be read
                    }
                    BaseUareSAFERequest request = new GetTipsRequest();
                    request.id = "SERVICE_POST_REPORT_FAKE";
                    request.method = "POST";
                    StringBuilder builder = new StringBuilder("https://api.service.example/");
                    // The path is built as base URL, language, then the fixed path; with language
                    // "es" it ends in "es/api/public/report/false-positive".
                    request.url = StringUtils.concat(builder,
                            UareSAFEApplication.INSTANCE.language, "/api/public/report/false-positive");
                    // Makes the device id available
                    new DeviceUuidFactory(UareSAFEApplication.mContext);
                    request.addJSONContent(DeviceUuidFactory.uuid, "device_id");
                    // The os field reads like "<device name> - Android SDK: 34 (14)", made from
                    // the SDK level and the release string.
                    request.addJSONContent(DeviceUtils.getDeviceName() + " - Android SDK: " + Build.VERSION.SDK_INT + " ("
                            + Build.VERSION.RELEASE + ")", "os");
                    request.addJSONContent(hash, "hash");
                    // The user id is added only when someone is logged in; an anonymous report
                    // carries device id, os and hash alone.
                    if (LoginUtils.getInstance().getUser() != null) {
                        request.addJSONContent(LoginUtils.getInstance().getUser().getUserId(), "user_id");
                    }
                    // The report is a POST with side effects, so it is kept out of the response
                    // cache.
                    request.cacheable = false;
                    // The response is handled by MalwareFoundActivityResponse, which is bound to
                    // the same activity.
                    new BaseUareSAFEService(new GetTipsParser(18)).getGetAsync(request, new MalwareFoundActivityResponse(activity));
                }

                // Logged in both modes, with the package stored above; the null-safe wrapper keeps
                // a missing package name from breaking the event.
                AnalyticsManager.getInstance().trackEvent(
                        "ANALYSIS",
                        "ANALYSIS_UNINSTALL_APP",
                        StringUtils.getStringNullSafe(activity.appToUninstall.packageName));
                dismiss();
            }
        });

        Button btnMalwareFoundCancel = (Button) rootView.findViewById(R.id.btn_malware_found_cancel);
        btnMalwareFoundCancel.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(unableUninstall
                ? R.string.TR_CERRAR
                : R.string.TR_CANCELAR
        ));
        btnMalwareFoundCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // requireDialog throws if there is no dialog, unlike getDialog, which would return null.
        requireDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return rootView;
    }

    //region INTERFACE

    public interface DialogListener {
    }
    //endregion
}
