/*
 * Streams the chosen APK into a PackageInstaller session on a background thread and updates the
 * progress as bytes are copied. The committed session reports through a PendingIntent carrying
 * ACTION_APK_INSTALLATION_STATUS. mStatusReceiver then opens the system confirmation, navigates to
 * the installed screen, or shows a toast and closes the activity. A failure inside install
 * abandons the session and sends the same action locally with STATUS_FAILURE, so that outcome
 * takes the same branch. mSessionId is shared by install and the stop button, so either can
 * abandon the session.
 */
package com.zenmeren.uaresafe.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.fragment.NavHostFragment;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.databinding.FragmentApkInstallationBinding;
import com.zenmeren.uaresafe.receivers.ApkInstallationStatusReceiver;
import com.zenmeren.uaresafe.utils.APKParser;
import com.microsoft.intune.mam.client.app.MAMPendingIntent;
import com.microsoft.intune.mam.client.content.MAMClipboard;

import java.io.InputStream;
import java.io.OutputStream;

import java9.util.concurrent.CompletableFuture;

/**
 * Installs the APK through a PackageInstaller session, showing the copy progress. The installer's
 * answer comes back through ApkInstallationStatusReceiver as a local broadcast.
 */
public class ApkInstallationFragment extends Fragment {
    /**
     * This one action is used by the PendingIntent given to the session, the local failure
     * broadcast and the receiver's filter, so all three must agree.
     */
    public static final String ACTION_APK_INSTALLATION_STATUS = "com.zenmeren.uaresafe.ACTION_APK_INSTALLATION_STATUS";

    public FragmentApkInstallationBinding binding;
    public ApkInstallationFragmentArgs args;
    /**
     * -1 means no session exists yet; install sets it on a pool thread and the stop button reads
     * it on the UI thread.
     */
    public int mSessionId = -1;

    public final BroadcastReceiver mStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing status defaults to STATUS_FAILURE, so such an intent takes the
            // toast-and-finish branch.
            int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
            if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                Intent confirmIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                // The user must confirm in the system activity carried as EXTRA_INTENT; the
                // session reports again with a final status afterwards.
                startActivity(confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (status == PackageInstaller.STATUS_SUCCESS) {
                Bundle installedArgs = new Bundle();
                installedArgs.putParcelable("APK", args.getAPK());
                NavHostFragment.findNavController(ApkInstallationFragment.this).navigate(R.id.action_apkInstallationFragment_to_apkInstalledFragment, installedArgs);
            } else {
                Toast.makeText(context.getApplicationContext(), intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE), Toast.LENGTH_SHORT).show();
                // Every status other than pending or success ends here, including the broadcast
                // sent from install's catch block.
                requireActivity().finish();
            }
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        args = ApkInstallationFragmentArgs.fromBundle(requireArguments());
        binding = FragmentApkInstallationBinding.inflate(inflater, container, false);
        binding.setFileName(args.getAPK().mFileName);
        binding.setIsDetected(args.getIsDetected());
        binding.setInstallationProgress(0);
        binding.buttonStop.setOnClickListener(v -> {
            // Before createSession returns, mSessionId is still -1, so the button only closes the
            // activity.
            if (mSessionId != -1) {
                requireContext().getPackageManager().getPackageInstaller().abandonSession(mSessionId);
            }
            requireActivity().finish();
        });
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before install starts, so a failure broadcast sent at once is not missed.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mStatusReceiver, new IntentFilter(ACTION_APK_INSTALLATION_STATUS));
        // The application context is taken on the UI thread because install runs on a pool thread,
        // where requireContext would throw once the fragment detaches.
        Context context = requireContext().getApplicationContext();
        CompletableFuture.runAsync(() -> install(context));
    }

    @Override
    public final void onDestroyView() {
        // After this, results no longer reach a fragment whose view is gone; a result arriving
        // later is dropped.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mStatusReceiver);
        super.onDestroyView();
    }

    /**
     * Copies the file into a new session, reporting the percentage copied, then commits it.
     */
    public final void install(Context context) {
        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
        try (InputStream in = MAMClipboard.openInputStream(context.getContentResolver(), args.getAPK().mUri)) {
            // The length comes from a separate descriptor. When it is unknown (-1), the progress
            // stays at 0 until the final 100.
            long length = queryLength(context, args.getAPK().mUri);
            mSessionId = packageInstaller.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            PackageInstaller.Session session = packageInstaller.openSession(mSessionId);
            // Offset 0 and length -1 leave the size open to the installer.
            try (OutputStream out = session.openWrite("package", 0, -1)) {
                byte[] buffer = new byte[65536];
                long copied = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    copied += read;
                    // For example, 32768 of 65536 bytes gives 32768*100/65536 = 50. Multiplying
                    // before dividing keeps integer precision, and the result is clamped to 100.
                    binding.setInstallationProgress(length > 0 ? (int) Math.min(100, copied * 100 / length) : 0);
                }
                // Flushes the written bytes to storage before the stream closes and the session
                // commits.
                session.fsync(out);
            }
            binding.setInstallationProgress(100);
            Intent statusIntent = new Intent(context, ApkInstallationStatusReceiver.class).setAction(ACTION_APK_INSTALLATION_STATUS);
            // Using mSessionId as the request code gives each session its own PendingIntent.
            // FLAG_MUTABLE lets the installer add its status extras.
            session.commit(MAMPendingIntent.getBroadcast(context, mSessionId, statusIntent, android.app.PendingIntent.FLAG_MUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
            session.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Abandoning runs only if a session was created, and its own failure is ignored so the
            // broadcast below still goes out.
            if (mSessionId != -1) {
                try {
                    packageInstaller.abandonSession(mSessionId);
                } catch (Exception ignored) {
                }
            }
            // Uses the same action and extras the installer sends, so mStatusReceiver handles it
            // in its failure branch.
            Intent failure = new Intent(ACTION_APK_INSTALLATION_STATUS).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, e.getMessage());
            LocalBroadcastManager.getInstance(context).sendBroadcast(failure);
        }
    }

    private static long queryLength(Context context, Uri uri) {
        try (AssetFileDescriptor afd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            // A null descriptor or any exception gives -1, the same value getLength returns for an
            // unknown length.
            return afd != null ? afd.getLength() : -1;
        } catch (Exception e) {
            return -1;
        }
    }
}
