/*
 * Two Robolectric tests of the Koodous paths. The first uses the ScanTest helpers to install a
 * test package, log in and run a scan. It then drives the send screen's checkboxes, goes through
 * the no-Wi-Fi dialog and checks the scheduled job. Last it runs that job's work and asks the
 * service about the APK's hash. The second opens a content URI that serves ScanTest.MALWARE with
 * the install activity, and expects navigation to reach the malware screen.
 */
package com.zenmeren.uaresafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.activities.ApkInstallationActivity;
import com.zenmeren.uaresafe.activities.SendAppsToKoodousActivity;
import com.zenmeren.uaresafe.adapters.SendAppsToKoodousAdapter;
import com.zenmeren.uaresafe.adapters.SendAppsToKoodousAdapter$SendAppsToKoodousHeaderViewHolder;
import com.zenmeren.uaresafe.adapters.SendAppsToKoodousAdapter$SendAppsToKoodousItemViewHolder;
import com.zenmeren.uaresafe.model.InstalledApp;
import com.zenmeren.uaresafe.databinding.LayoutSendApksToKoodousNoWifiDialogBinding;
import com.zenmeren.uaresafe.webservices.apkinfo.GetApkInfoResponse;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Unknown apps sent to Koodous after a scan, and the check of an APK before it is installed. */
@RunWith(RobolectricTestRunner.class)
public class KoodousTest {

    @Test
    public void unknownAppsOfTheScanAreChosenAndUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScanTest.install("org.example.upload", "PK upload test apk");
        ScanTest.login("nobody@app.example");
        AnalysisIntentService.startActionAnalysis(app, false);
        // The scan is started through the service and then driven by runStartedScan, so it has
        // finished before the send screen opens.
        ScanTest.runStartedScan();

        SendAppsToKoodousActivity send = Robolectric.buildActivity(SendAppsToKoodousActivity.class).setup().get();
        AppStart.settle();
        RecyclerView list = send.mBindings.recyclerViewListApps;
        // Measuring and laying out in a fixed 1000 by 2000 frame makes the RecyclerView bind rows,
        // which findViewHolderForAdapterPosition needs to return a holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        SendAppsToKoodousAdapter adapter = (SendAppsToKoodousAdapter) list.getAdapter();
        SendAppsToKoodousAdapter$SendAppsToKoodousHeaderViewHolder header =
                (SendAppsToKoodousAdapter$SendAppsToKoodousHeaderViewHolder) list.findViewHolderForAdapterPosition(0);
        header.mBindings.checkboxSelected.performClick(); // all
        AppStart.settle();
        // After select-all, the selected collection holds as many entries as the adapter lists.
        assertEquals(adapter.mListItems.size(), ((Collection<?>) send.mViewModel.mListSelectedAppsLiveData.getValue()).size());
        header.mBindings.checkboxSelected.performClick(); // none
        AppStart.settle();
        assertTrue(((Collection<?>) send.mViewModel.mListSelectedAppsLiveData.getValue()).isEmpty());
        // Laid out again after the two toggles so the item rows are bound before one is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        int row = 1;
        while (!((InstalledApp) adapter.mListItems.get(row - 1)).getPackageName().equals("org.example.upload")) row++;
        ((SendAppsToKoodousAdapter$SendAppsToKoodousItemViewHolder) list.findViewHolderForAdapterPosition(row)).mBindings.checkboxSelected.performClick();
        AppStart.settle();
        ArrayList<?> selected = new ArrayList<>((Collection<?>) send.mViewModel.mListSelectedAppsLiveData.getValue());
        // A count of exactly one also shows that the earlier deselect cleared the selection.
        assertEquals(1, selected.size());

        // Robolectric's network is mobile: the no-Wi-Fi dialog, whose "send anyway" goes on
        send.mBindings.buttonSend.performClick();
        // Idling runs the click's posted work, so the dialog fragment is committed before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment noWifi = (DialogFragment) send.getSupportFragmentManager().findFragmentByTag("NO_WIFI_DIALOG");
        ((LayoutSendApksToKoodousNoWifiDialogBinding) DataBindingUtil.findBinding(noWifi.getView())).buttonSendAnyway.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After "send anyway" the activity finishes, and the job with id 1 is pending for the
        // upload service.
        assertTrue(send.isFinishing());
        assertEquals(KoodousAPKUploadService.class.getName(),
                app.getSystemService(JobScheduler.class).getPendingJob(1).getService().getClassName());

        // the job's work: upload URL, multipart upload, analysis request, with its progress notification
        KoodousAPKUploadService upload = Robolectric.buildService(KoodousAPKUploadService.class).create().get();
        // Calling onHandleWork directly runs the upload on the test thread with the selected apps
        // under the extra key the job reads.
        upload.onHandleWork(new Intent().putParcelableArrayListExtra("ARGS_LIST_INSTALLED_APPS", (ArrayList) selected));
        // 41 is the id of the foreground notification the upload posts.
        assertEquals(41, shadowOf(upload).getLastForegroundNotificationId());
        // The request is keyed by the SHA-256 of the same bytes the package was installed with;
        // success shows the service now knows that APK.
        GetApkInfoResponse known = (GetApkInfoResponse) new BaseUareSAFEService(new GetTipsParser(5))
                .getSync(new GetTipsRequest(AnalysisIntentService.getSHA256FromFileContent(new java.io.ByteArrayInputStream("PK upload test apk".getBytes("UTF-8"))), 4));
        assertTrue(known.success);
    }

    @Test
    public void apkOpenedForInstallIsCheckedAndMalwareWarned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri apk = Uri.parse("content://downloads/download.apk");
        // The supplier is called on each open of the URI, so every read gets a new stream.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(apk, () -> new ByteArrayInputStream(ScanTest.MALWARE.getBytes()));
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(apk, "application/vnd.android.package-archive");
        // Confirms that the manifest sends APK view intents to this activity.
        assertEquals(ApkInstallationActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        ApkInstallationActivity activity = Robolectric.buildActivity(ApkInstallationActivity.class, view).setup().get();
        // settle lets the check reply before the current navigation destination is read.
        AppStart.settle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.apkMalwareFoundFragment, host.getNavController().getCurrentDestination().getId());
    }
}
