/*
 * Shows the installed file's name from the "APK" argument and closes the activity when the back
 * button is pressed.
 */
package com.zenmeren.uaresafe.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenmeren.uaresafe.databinding.FragmentApkInstalledBinding;
import com.zenmeren.uaresafe.utils.APKParser;

/**
 * Last screen of the installation: the file was installed; the button closes the activity.
 */
public class ApkInstalledFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentApkInstalledBinding binding = FragmentApkInstalledBinding.inflate(inflater, container, false);
        // Reads the parcel directly instead of through generated args, so a missing "APK" argument
        // throws here.
        binding.setFileName(((APKParser) requireArguments().getParcelable("APK")).mFileName);
        binding.frgApkInstalledBackButton.setOnClickListener(v -> requireActivity().finish());
        return binding.getRoot();
    }
}
