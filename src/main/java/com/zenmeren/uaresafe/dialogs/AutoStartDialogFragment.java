/*
 * Dialog that asks the user to let the app start by itself. onCreateView fills an alert layout
 * from the fragment arguments: an optional icon, a translated title and accept label, and plain
 * content text. It also hides the skip button and removes the window title. Accept calls
 * openAutoStartSettings and then dismisses the dialog. openAutoStartSettings picks a
 * maker-specific settings activity from AUTO_START_SETTINGS by the lowercased Build.MANUFACTURER,
 * and falls back to the app's own details screen.
 */
package com.zenmeren.uaresafe.dialogs;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.databinding.LayoutAutostartDialogBinding;

import java.util.Map;

import java9.util.Maps;

/**
 * Asks to let the app start by itself on makers that stop background apps. Accept opens the
 * maker's auto-start settings (the app's own settings when that screen is missing); skip closes.
 */
public class AutoStartDialogFragment extends DialogFragment {

    /**
     * Implemented by the screen that shows this dialog.
     */
    public interface AutoStartDialogListener {
    }

    /**
     * Keyed by lowercased manufacturer name; any maker without an entry gets the app details
     * fallback. Maps.of builds an immutable map and rejects duplicate keys.
     */
    static final Map<String, ComponentName> AUTO_START_SETTINGS = Maps.of(
            "xiaomi", new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            "oppo", new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            "vivo", new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            "letv", new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            "honor", new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutAutostartDialogBinding binding = LayoutAutostartDialogBinding.inflate(inflater);
        // Throws IllegalStateException if the fragment was created without arguments.
        Bundle args = requireArguments();
        // 0 is never a valid resource id, so it means no icon and the icon view is removed from
        // the layout.
        if (args.getInt("ARG_ICON_RESOURCE") != 0) {
            binding.ivAlertIcon.setImageResource(args.getInt("ARG_ICON_RESOURCE"));
        } else {
            binding.ivAlertIcon.setVisibility(View.GONE);
        }
        binding.tvAlertTittle.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(args.getInt("ARG_TITLE_RESOURCE")));
        // Unlike the other texts, this one is shown as given and not translated.
        binding.tvAlertContent.setText(args.getString("ARG_CONTENT_TEXT"));
        binding.btnAlertAccept.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(args.getInt("ARG_ACCEPT_RESOURCE")));
        binding.btnAlertAccept.setOnClickListener(v -> {
            openAutoStartSettings();
            dismiss();
        });
        // Only accept is offered, so the dialog closes either through accept or by being
        // cancelled.
        binding.btnAlertSkip.setVisibility(View.GONE);
        // requestFeature has to run before the dialog's content view is set, and onCreateView
        // comes before that. getDialog() is null when the fragment is not shown as a dialog, so it
        // must be shown with show().
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return binding.getRoot();
    }

    void openAutoStartSettings() {
        // An unknown maker gets null from the map, which leaves the intent with no component.
        Intent intent = new Intent().setComponent(AUTO_START_SETTINGS.get(Build.MANUFACTURER.toLowerCase()));
        // Falls back when there is no entry, or when no activity on this device handles that
        // component, for example a listed maker whose settings app lacks that screen.
        if (intent.getComponent() == null || intent.resolveActivity(requireContext().getPackageManager()) == null) {
            // Opens the app's own details screen through a package: URI built from this app's
            // package name.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().getPackageName(), null));
        }
        startActivity(intent);
    }
}
