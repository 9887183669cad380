/*
 * Two NavDirections classes carry the parsed APK away from the analysis screen. One goes to the
 * malware screen with only the APK. The other goes to the installation screen with the APK and a
 * fixed isDetected of false. Each rejects a null APK when it is built and creates a new Bundle on
 * every getArguments call.
 */
package com.zenmeren.uaresafe.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.utils.APKParser;

/**
 * Navigation actions leaving the APK analysis screen, in the form Safe-Args generates for the
 * apk_installation_navigation graph.
 */
public class ApkAnalysisFragmentDirections {

    /**
     * Private, so the class only groups the action types and is never instantiated.
     */
    private ApkAnalysisFragmentDirections() {
    }

    public static class ActionApkAnalysisFragmentToApkMalwareFoundFragment implements NavDirections {
        private final APKParser APK;

        public ActionApkAnalysisFragmentToApkMalwareFoundFragment(@NonNull APKParser APK) {
            // The annotation is not enforced at runtime, so a null APK fails here rather than
            // later, when the destination reads the argument.
            if (APK == null) {
                throw new IllegalArgumentException("Argument \"APK\" is marked as non-null but was passed a null value.");
            }
            this.APK = APK;
        }

        @Override
        public int getActionId() {
            return R.id.action_apkAnalysisFragment_to_apkMalwareFoundFragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // "APK" is the key the destination reads the parcel back under, so it must match the
            // destination's argument name.
            bundle.putParcelable("APK", APK);
            return bundle;
        }
    }

    /**
     * A file reaching installation from the analysis was not detected, so isDetected is false.
     */
    public static class ActionApkAnalysisFragmentToApkInstallationFragment implements NavDirections {
        private final APKParser APK;

        public ActionApkAnalysisFragmentToApkInstallationFragment(@NonNull APKParser APK) {
            if (APK == null) {
                throw new IllegalArgumentException("Argument \"APK\" is marked as non-null but was passed a null value.");
            }
            this.APK = APK;
        }

        @Override
        public int getActionId() {
            return R.id.action_apkAnalysisFragment_to_apkInstallationFragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("APK", APK);
            bundle.putBoolean("isDetected", false);
            return bundle;
        }
    }
}
