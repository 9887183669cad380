package com.zenmeren.uaresafe.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.activities.QRCaptureActivity;
import com.zenmeren.uaresafe.activities.UareSAFEMainActivity;
import com.zenmeren.uaresafe.databinding.DialogUpdateAuthenticatorItemBinding;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.utils.EntryUtils;
import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.utils.UareSAFETimer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.shadowice.flocke.andotp.Database.Entry;
import org.shadowice.flocke.andotp.Utilities.DatabaseHelper;
import org.shadowice.flocke.andotp.Utilities.UIHelper;

import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.SecretKey;

/** Authenticator: QR scan from Home and the tab, the list with its row menu, the Home widget, merged databases. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorFragmentTest {
    static final String URI = "otpauth://totp/Bank:ana?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Bank";
    Context context;
    SecretKey key;

    @Before
    public void logIn() throws Exception {
        LoginUtils.getInstance().setUser(new User(new JSONObject("{\"user\":{\"id\":7,\"email\":\"ana@app.example\",\"type_id\":2}}")));
        context = RuntimeEnvironment.getApplication();
        key = UIHelper.loadEncryptionKeyFromKeyStore(context, false);
    }

    UareSAFEMainActivity main() {
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class).setup().get();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(UareSAFEMainActivity main) {
        RecyclerView list = main.authenticatorFragment.getView().findViewById(R.id.recycler_view);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static Intent scanner(UareSAFEMainActivity main) {
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(QRCaptureActivity.class.getName(), scan.getComponent().getClassName());
        return scan;
    }

    @Test
    public void scannedQRBecomesSavedEntryFromHomeOrTab() {
        UareSAFEMainActivity main = main();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_title_without_widget_authenticator).getVisibility());
        main.findViewById(R.id.btn_create_new_widget_authenticator).performClick();
        shadowOf(main).receiveResult(scanner(main), Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(0, main.authenticatorFragment.adapter.getItemCount());
        // a QR code that holds a web address adds nothing
        main.findViewById(R.id.btn_create_new_widget_authenticator).performClick();
        shadowOf(main).receiveResult(scanner(main), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://www.example.com/"));
        idle();
        assertEquals(0, main.authenticatorFragment.adapter.getItemCount());

        main.bottomNavigationView.setSelectedItemId(R.id.menu_action_authenticator);
        idle();
        main.authenticatorFragment.getView().findViewById(R.id.button_add).performClick();
        shadowOf(main).receiveResult(scanner(main), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", URI));
        idle();
        assertEquals("Bank", text(row(main), R.id.text_name));
        ArrayList<Entry> stored = DatabaseHelper.loadDatabase(context, key, "");
        assertEquals(1, stored.size());
        assertEquals("ana", stored.get(0).getLabel());
    }

    @Test
    public void listShowsCodesAndItsMenuRenamesAndDeletes() throws Exception {
        DatabaseHelper.saveDatabase(context, new ArrayList<>(Arrays.asList(Entry.fromURLString(URI))), key, "");
        UareSAFEMainActivity main = main();
        main.bottomNavigationView.setSelectedItemId(R.id.menu_action_authenticator);
        idle();
        View row = row(main);
        assertEquals("ana", text(row, R.id.text_user));
        assertTrue(text(row, R.id.text_code).matches("\\d{3} \\d{3}"));
        UareSAFETimer.currentTicks = 10;
        Thread.sleep(1500);
        ProgressBar progress = row.findViewById(R.id.progress_bar);
        assertTrue(progress.getProgress() > 10);

        row.findViewById(R.id.button_more_options).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Edit", text(menu, R.id.button_edit_authenticator));
        menu.findViewById(R.id.button_edit_authenticator).performClick();
        idle();
        DialogFragment rename = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_UPDATE_ITEM");
        DialogUpdateAuthenticatorItemBinding dialog = DataBindingUtil.getBinding(rename.getView());
        assertEquals("Bank", dialog.inputName.getText().toString());
        dialog.inputName.setText("Work");
        dialog.buttonSave.performClick();
        idle();
        assertEquals("Work", text(row(main), R.id.text_name));
        assertEquals("Work", DatabaseHelper.loadDatabase(context, key, "").get(0).getIssuer());

        row(main).findViewById(R.id.button_more_options).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Delete", text(popup.getContentView(), R.id.button_delete_authenticator));
        popup.getContentView().findViewById(R.id.button_delete_authenticator).performClick();
        idle();
        DialogFragment confirm = (DialogFragment) main.authenticatorFragment.getChildFragmentManager().findFragmentByTag("CONFIRM_ITEM_DELETION");
        confirm.getView().findViewById(R.id.btn_alert_accept).performClick();
        idle();
        assertEquals(0, main.authenticatorFragment.adapter.getItemCount());
        assertTrue(DatabaseHelper.loadDatabase(context, key, "").isEmpty());
    }

    @Test
    public void homeWidgetShowsTheLastEntrysCode() throws Exception {
        DatabaseHelper.saveDatabase(context, new ArrayList<>(Arrays.asList(Entry.fromURLString(URI))), key, "ana@app.example");
        View home = main().homeFragment.getView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardview_with_widget_authenticator).getVisibility());
        assertEquals("Bank", text(home, R.id.tv_appname_with_widget_authenticator));
        assertTrue(text(home, R.id.tv_code_with_widget_authenticator).matches("\\d{6}"));
    }

    @Test
    public void entriesInBothDatabasesAreKeptOnceAsTheUsersCopy() throws Exception {
        Entry defaultOnly = Entry.fromURLString("otpauth://totp/Mail:ana?secret=GEZDGNBV");
        Entry shared = Entry.fromURLString("otpauth://totp/Bank:ana?secret=GEZDGNBVGY3TQOJQ");
        Entry userCopy = Entry.fromURLString("otpauth://totp/Bank%20user:ana?secret=GEZDGNBVGY3TQOJQ");
        Entry userOnly = Entry.fromURLString("otpauth://totp/Shop:ana?secret=MFRGGZDF");
        DatabaseHelper.saveDatabase(context, new ArrayList<>(Arrays.asList(defaultOnly, shared)), key, "");
        DatabaseHelper.saveDatabase(context, new ArrayList<>(Arrays.asList(userCopy, userOnly)), key, "ana@app.example");

        EntryUtils.INSTANCE.reloadData(context, key);
        assertEquals(3, EntryUtils.INSTANCE.getEntryList().size());
        assertEquals("Bank user", EntryUtils.INSTANCE.getEntryList().get(1).getIssuer());
        assertEquals("Shop", EntryUtils.INSTANCE.getLastEntry().getIssuer());
    }
}
