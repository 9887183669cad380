package com.zenmeren.uaresafe.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenmeren.uaresafe.model.AuthenticatorWidgetModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.shadowice.flocke.andotp.Database.Entry;

/** The Home authenticator widget shows a scanned entry: issuer without "(label", the label and its current code. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorWidgetViewModelTest {

    @Test
    public void widgetShowsIssuerBeforeLabelAndSixDigitCode() throws Exception {
        Entry entry = Entry.fromURLString("otpauth://totp/Bank%20(ana):ana?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Bank%20(ana)");
        entry.updateOTP(false);
        AuthenticatorWidgetViewModel viewModel = new AuthenticatorWidgetViewModel();
        viewModel.refreshAuthenticatorWidgetModel(entry);
        shadowOf(Looper.getMainLooper()).idle();
        AuthenticatorWidgetModel model = viewModel.getAuthenticatorWidgetModel().getValue();
        assertEquals("Bank ", model.getAppName());
        assertEquals("ana", model.getEmail());
        assertTrue(model.getCode().matches("\\d{6}"));
    }
}
