/*
 * One Observer class serves several screens: classId picks the branch and target is cast to the
 * matching owner, so a classId paired with the wrong target fails with ClassCastException on the
 * first change. Ids 0 to 4 handle the application's login state, the language list, a button's
 * enabled flag, a VPN wizard error and an APK analysis result, and any other id treats the value
 * as the home screen's authenticator widget data.
 */
package com.zenmeren.uaresafe;

import com.zenmeren.uaresafe.utils.LoginUtils;
import android.app.Dialog;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.zenmeren.uaresafe.activities.LanguageSelectorActivity;
import com.zenmeren.uaresafe.activities.VpnCountryWizardActivity;
import com.zenmeren.uaresafe.dialogs.AlertDialogFragment;
import com.zenmeren.uaresafe.fragments.ApkAnalysisFragment;
import com.zenmeren.uaresafe.fragments.ApkAnalysisFragmentDirections;
import com.zenmeren.uaresafe.fragments.HomeFragment;
import com.zenmeren.uaresafe.model.AuthenticatorWidgetModel;
import com.zenmeren.uaresafe.utils.LoginState;
import com.zenmeren.uaresafe.activities.VpnCountryWizardErrorDialogListener;

import java.util.Collections;
import java.util.List;

public final class UareSAFEApplicationObserver implements Observer {
    public final int classId;
    public final Object target;

    public UareSAFEApplicationObserver(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                // Acts only on the LoginState constant with ordinal 0, showing the translated
                // session-expired message and logging out; every other state is ignored.
                LoginState loginState = (LoginState) obj;
                UareSAFEApplication uareSAFEApplication = (UareSAFEApplication) this.target;
                if (loginState.ordinal() == 0) {
                    Toast.makeText(uareSAFEApplication,
                            UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SESION_EXPIRADA_POR_FAVOR_INICIE_SESION_DE_NUEVO),
                            Toast.LENGTH_LONG).show();
                    LoginUtils.getInstance().logout(uareSAFEApplication);
                    return;
                }
                return;
            case 1:
                List translations = (List) obj;
                LanguageSelectorActivity languageActivity = (LanguageSelectorActivity) this.target;
                // The adapter gets the list before it is sorted in place, so it shows the sorted
                // order; the elements need a natural order for Collections.sort.
                languageActivity.mLanguagesAdapter.mLanguages = translations;
                Collections.sort(translations);
                languageActivity.mLanguagesAdapter.notifyDataSetChanged();
                return;
            case 2:
                // True disables the button and false enables it.
                Boolean value = (Boolean) obj;
                ((Button) this.target).setEnabled(!value);
                return;
            case 3:
                String error = (String) obj;
                FragmentActivity wizardActivity = (VpnCountryWizardActivity) this.target;
                // Shows the error text in a one-button alert; its listener, assigned after show,
                // is a VpnCountryWizardErrorDialogListener for the wizard activity.
                AlertDialogFragment newInstance = AlertDialogFragment.newInstance(0, R.string.TR_OPS, R.string.TR_ACEPTAR, 0, error);
                // Both are set: the fragment flag covers a dialog created later, and the dialog's
                // own setCancelable covers one that already exists.
                newInstance.setCancelable(false);
                Dialog dialog = newInstance.getDialog();
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                newInstance.show(wizardActivity.getSupportFragmentManager(), "ALERT_DIALOG");
                newInstance.listener = new VpnCountryWizardErrorDialogListener(wizardActivity);
                return;
            case 4:
                ApkAnalysisFragment.AnalysisTask.Result result = (ApkAnalysisFragment.AnalysisTask.Result) obj;
                ApkAnalysisFragment analysisFragment = (ApkAnalysisFragment) this.target;
                // Success with a detection goes to the malware screen and success without one goes
                // to installation, both passing the same APK file. A failed analysis shows its
                // error as a short toast (duration 0 is LENGTH_SHORT) and goes back.
                if (result.mIsAnalysisSuccess) {
                    if (result.mIsFileDetected) {
                        analysisFragment.mNavigation.navigate(new ApkAnalysisFragmentDirections.ActionApkAnalysisFragmentToApkMalwareFoundFragment(analysisFragment.mAPKFile));
                        return;
                    }
                    analysisFragment.mNavigation.navigate(new ApkAnalysisFragmentDirections.ActionApkAnalysisFragmentToApkInstallationFragment(analysisFragment.mAPKFile));
                    return;
                }
                Toast.makeText(analysisFragment.getContext().getApplicationContext(), result.mAnalysisError, 0).show();
                analysisFragment.goBack();
                return;
            default:
                // Any classId above 4 lands here: the three widget fields are copied to the home
                // screen and the widget is made visible.
                AuthenticatorWidgetModel authenticatorWidgetModel = (AuthenticatorWidgetModel) obj;
                HomeFragment homeFragment = (HomeFragment) this.target;
                homeFragment.tvAppnameWithWidgetAuthenticator.setText(authenticatorWidgetModel.getAppName());
                homeFragment.tvEmailWithWidgetAuthenticator.setText(authenticatorWidgetModel.getEmail());
                homeFragment.tvCodeWithWidgetAuthenticator.setText(authenticatorWidgetModel.getCode());
                homeFragment.changeVisibilityWith(Boolean.TRUE);
                return;
        }
    }
}
