/*
 * Runs the analysis screen for an APK whose URI comes as the data of the activity's intent.
 * onViewCreated gets the nav controller and builds an AnalysisTask. It observes the task's result
 * LiveData with UareSAFEApplicationObserver(4, this), then starts the task through
 * CompletableFuture.runAsync. The task parses the file and makes both service lookups on that
 * worker thread. It posts the file name back to the view, stores the parsed file in mAPKFile and
 * delivers a Result through postValue. The stop button finishes the hosting activity.
 */
package com.zenmeren.uaresafe.fragments;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.UareSAFEApplicationObserver;
import com.zenmeren.uaresafe.databinding.FragmentApkAnalysisBinding;
import com.zenmeren.uaresafe.model.APKoodous;
import com.zenmeren.uaresafe.utils.APKParser;
import com.zenmeren.uaresafe.webservices.apkinfo.GetApkInfoResponse;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.checkApps.CheckAppsRequest;
import com.zenmeren.uaresafe.webservices.checkApps.CheckAppsResponse;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;

import java.net.HttpURLConnection;
import java.util.List;

import java9.util.concurrent.CompletableFuture;

/**
 * First screen of ApkInstallationActivity: hashes the APK the activity was opened with, looks the
 * hash up and moves on to the malware warning or the installation (UareSAFEApplicationObserver 4).
 */
public class ApkAnalysisFragment extends Fragment {

    public NavHostController mNavigation;
    /**
     * Filled by AnalysisTask on its worker thread, and only when a hash was computed; null before
     * that.
     */
    public APKParser mAPKFile;
    public FragmentApkAnalysisBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentApkAnalysisBinding.inflate(inflater, container, false);
        binding.buttonStop.setOnClickListener(v -> goBack());
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNavigation = (NavHostController) NavHostFragment.findNavController(this);
        // The URI is the data of the intent that started the activity.
        AnalysisTask analysisTask = new AnalysisTask(this, requireContext().getContentResolver(), requireActivity().getIntent().getData());
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        analysisTask.mResult.observe(getViewLifecycleOwner(), new UareSAFEApplicationObserver(4, this));
        // Uses the default async executor, keeping the file reading and the service calls off the
        // main thread.
        CompletableFuture.runAsync(analysisTask);
    }

    public final void goBack() {
        requireActivity().finish();
    }

    /**
     * Reads the file off the main thread, then asks the backend's check apps and, when it knows no
     * clean record, Koodous. A hash Koodous does not know counts as not detected.
     */
    public static final class AnalysisTask implements Runnable {
        /**
         * Written from the worker with postValue, so observers receive it on the main thread.
         */
        public final MutableLiveData<Result> mResult = new MutableLiveData<>();
        private final ApkAnalysisFragment mFragment;
        private final ContentResolver mResolver;
        private final Uri mUri;

        public AnalysisTask(ApkAnalysisFragment fragment, ContentResolver resolver, Uri uri) {
            mFragment = fragment;
            mResolver = resolver;
            mUri = uri;
        }

        @Override
        public void run() {
            Result result = new Result();
            try {
                APKParser apkFile = new APKParser(mResolver, mUri);
                // Views may only be touched on the main thread, so the name is posted through the
                // root view.
                mFragment.binding.getRoot().post(() -> mFragment.binding.setApkFileName(apkFile.mFileName));
                // An empty hash skips both lookups, leaving mIsAnalysisSuccess false, which
                // produces the error message.
                if (!apkFile.mSHA256.isEmpty()) {
                    APKoodous apKoodous = null;
                    CheckAppsResponse checkAppsResponse = (CheckAppsResponse) new BaseUareSAFEService(new GetTipsParser(6))
                            .getSync(new CheckAppsRequest(new String[]{apkFile.mSHA256}));
                    if (checkAppsResponse != null && checkAppsResponse.success) {
                        // Keeps the last entry whose hash matches. An element that is not an
                        // APKoodous throws ClassCastException, which is caught below.
                        for (Object app : (List) checkAppsResponse.apps) {
                            if (apkFile.mSHA256.equals(((APKoodous) app).getSha256())) {
                                apKoodous = (APKoodous) app;
                            }
                        }
                    }
                    boolean known = apKoodous != null;
                    // The second lookup runs when the first found no entry or flagged the file.
                    // Example: check apps returns a matching entry that is not detected, so known
                    // is true, no second call is made and the file counts as clean.
                    if (apKoodous == null || apKoodous.isDetected()) {
                        GetApkInfoResponse getApkInfoResponse = (GetApkInfoResponse) new BaseUareSAFEService(new GetTipsParser(5))
                                .getSync(new GetTipsRequest(apkFile.mSHA256, 4));
                        // A success replaces the first lookup's entry. On any failure other than
                        // 404, the earlier entry is kept, so a flagged file still reports as
                        // detected; with no earlier entry, known stays false.
                        if (getApkInfoResponse != null && getApkInfoResponse.success) {
                            apKoodous = getApkInfoResponse.apKoodous;
                            known = true;
                        } else if (getApkInfoResponse != null && getApkInfoResponse.responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                            known = true;
                        }
                    }
                    mFragment.mAPKFile = apkFile;
                    result.mIsAnalysisSuccess = known;
                    result.mIsFileDetected = apKoodous != null && apKoodous.isDetected();
                }
            } catch (Exception e) {
                // Any failure in parsing, a cast or a service call leaves mIsAnalysisSuccess
                // false, and the next step turns that into an error.
                e.printStackTrace();
            }
            if (!result.mIsAnalysisSuccess) {
                // On success, mAnalysisError stays null.
                result.mAnalysisError = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_INESPERADO);
            }
            mResult.postValue(result);
        }

        /**
         * Both flags default to false, so a run that stops early reports a failed, undetected
         * analysis.
         */
        public static final class Result {
            public boolean mIsAnalysisSuccess;
            public boolean mIsFileDetected;
            public String mAnalysisError;
        }
    }
}
