package com.zenmeren.uaresafe.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zenmeren.uaresafe.AnalysisFunction;
import com.zenmeren.uaresafe.utils.APKParser;

import java.util.HashMap;

/**
 * Arguments of the installation screen ("APK", "isDetected"), in the form Safe-Args generates.
 * fromBundle is the else mode of AnalysisFunction.
 */
public class ApkInstallationFragmentArgs {
    public final HashMap<String, Object> arguments = new HashMap<>();

    @NonNull
    public static ApkInstallationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return (ApkInstallationFragmentArgs) new AnalysisFunction(-1).apply(bundle);
    }

    @NonNull
    public APKParser getAPK() {
        return (APKParser) arguments.get("APK");
    }

    public boolean getIsDetected() {
        return (boolean) arguments.get("isDetected");
    }
}
