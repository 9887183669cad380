/*
 * Walks the About screen to the problem report: the version text is checked, the report screen is
 * opened, and its send button is pressed three times. The first press should fail on the e-mail,
 * the second on the empty comments, and the third hands a mailto intent, wrapped in a chooser, to
 * a mail app and closes the screen.
 */
package com.zenmeren.uaresafe.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.utils.LoginUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About shows the version and opens the problem report, which is checked and handed to a mail app. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void reportIsCheckedThenMailedToSupport() throws Exception {
        // The user is set straight into the login singleton's field, so the report screen has a
        // name and an e-mail to prefill without any login request.
        LoginUtils.getInstance().user = new User(new JSONObject("{\"user\":{\"id\":7,\"name\":\"Ana\",\"email\":\"ana@app\"}}"));
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertTrue(((TextView) about.findViewById(R.id.tv_about_version)).getText().toString().contains("1.7.0"));
        about.findViewById(R.id.btn_about_report_problem).performClick();
        ReportProblemActivity report = Robolectric.buildActivity(ReportProblemActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        EditText email = report.findViewById(R.id.et_report_email);
        EditText comments = report.findViewById(R.id.et_report_comments);
        // The prefilled e-mail has no domain suffix, so the first send is expected to stop on the
        // e-mail field's error.
        report.findViewById(R.id.btn_send_report).performClick();
        // the user's data is filled in; the e-mail is checked before the comments
        assertNotNull(((TextInputLayout) report.findViewById(R.id.report_email)).getError());
        email.setText("ana@app.example");
        report.findViewById(R.id.btn_send_report).performClick();
        // With a valid e-mail, the empty comments field now carries the error and the screen stays
        // open.
        assertNotNull(comments.getError());
        assertFalse(report.isFinishing());
        comments.setText("It stops");
        report.findViewById(R.id.btn_send_report).performClick();
        // The started activity is a chooser; the mail intent itself is carried in its EXTRA_INTENT
        // extra.
        Intent mail = shadowOf(report).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"support@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The body is built as the user's name, " - ", the e-mail typed into the form, a colon, a
        // blank line, then the comments.
        assertEquals("Ana - ana@app.example:\n\nIt stops", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(report.isFinishing());
    }
}
