/*
 * Runs the account flows through the app's own screens against the loopback server: login,
 * skipping it, linking a company account, registering with terms, onboarding, forced terms,
 * profile editing and deletion, expired sessions, logout, link broadcasts, the Microsoft login and
 * password reset. Requests are answered on other threads, so await polls the main looper until a
 * condition holds. The helpers read the next started activity without consuming it, and they find
 * dialogs by their fragment tags.
 */
package com.zenmeren.uaresafe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.startup.InitializationProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.UareSAFEApplicationCallback;
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache;
import com.zenmeren.uaresafe.model.SliderState;
import com.zenmeren.uaresafe.model.SliderText;
import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Account jobs through the app's own screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Runs the main looper until the request thread's answer has been handled. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Gives each wait 20 seconds; every 20 ms it runs the main looper's queue so answers
        // posted back from request threads are handled, and it fails with "timed out" when the
        // time is up.
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static boolean shows(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    static Intent next(Activity activity) {
        // Peeking leaves the intent in the started list, so repeated next() calls in one test see
        // the same intent.
        return shadowOf(activity).peekNextStartedActivity();
    }

    /**
     * The looper is run before the lookup so a dialog shown by posted work is attached, and run
     * again after the click so the button's effects happen.
     */
    static void press(FragmentActivity activity, String dialog, int button) {
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialog)).requireView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills both fields and presses login; the result arrives later, so callers wait with await.
     */
    private static LoginActivity login(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.etLoginEmail.setText(email);
        activity.binding.etLoginPassword.setText(password);
        activity.binding.btnLogin.performClick();
        return activity;
    }

    @Test
    public void loginChecksTheFieldsAlertsOnAWrongPasswordAndOpensTheMainScreen() throws Exception {
        // An empty password is rejected locally: the field shows an error and the button stays
        // enabled for another try.
        LoginActivity empty = login("demo@app.example", "");
        assertNotNull(empty.binding.loginPassword.getError());
        assertTrue(empty.binding.btnLogin.isEnabled());

        LoginActivity wrong = login("demo@app.example", "wrong");
        // The wrong password is refused by the server, shown in the alert dialog, and no user is
        // stored.
        await(() -> shows(wrong, "ALERT_DIALOG"));
        assertNull(LoginUtils.getInstance().getUser());
        assertTrue(wrong.binding.btnLogin.isEnabled());

        LoginActivity right = login("demo@app.example", "demo1234");
        // The seed account's right password leads to the main screen and stores its user.
        await(() -> next(right) != null);
        assertEquals(UareSAFEMainActivity.class.getName(), next(right).getComponent().getClassName());
        assertEquals("demo@app.example", LoginUtils.getInstance().getUser().getEmail());
    }

    @Test
    public void skippingLoginIsRememberedAndClosesTheScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) activity.binding.getRoot()).getChildAt(0)).getChildAt(0).performClick();
        assertTrue(UareSAFEApplicationSecureCache.getInstance().getBoolean("KEY_LOGIN_SKIPPED", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLoginAnswered205OffersTheCompanyAndDecliningOpensTheMainScreen() throws Exception {
        LoginActivity activity = login("worker@corp.example", "work1234");
        // This account's login answer offers a company link, and no screen is started until the
        // dialog is answered.
        await(() -> shows(activity, "LINK_ACCOUNT_DIALOG"));
        assertNull(next(activity));
        // Declining the link still opens the main screen, and the signed-in user is kept.
        press(activity, "LINK_ACCOUNT_DIALOG", R.id.btn_link_account_cancel);
        await(() -> next(activity) != null);
        assertEquals(UareSAFEMainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertFalse(shows(activity, "LINK_ACCOUNT_DIALOG"));
        assertEquals("worker@corp.example", LoginUtils.getInstance().getUser().getEmail());
    }

    @Test
    public void registerChecksThePasswordAsksForTermsAndTheEmailSentDialogOpensMainAfter4s() throws Exception {
        RegisterActivity activity = register("Eva", "eva@mail.example", "short");
        // The five-letter password gets an error before any request is sent.
        assertNotNull(activity.binding.registerPassword.getError());

        activity.binding.etRegisterPassword.setText("longenough");
        activity.binding.btnRegister.performClick();
        // The register press opens the terms screen for a result; accepting them lets the request
        // go on to the e-mail-sent dialog.
        acceptTerms(activity);
        await(() -> shows(activity, "EMAIL_SENT_DIALOG"));
        assertNull(next(activity));
        // The main screen is opened only after the dialog has been shown for 4 seconds, so the
        // looper is advanced by exactly that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(UareSAFEMainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertFalse(shows(activity, "EMAIL_SENT_DIALOG"));
        assertEquals("eva@mail.example", LoginUtils.getInstance().getUser().getEmail());
        // Marking the first run as over lets the start routing skip onboarding and check only the
        // terms.
        UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_IS_FIRST_TIME_IN_APP", false);
        Intent start = StartTest.routed(); // the terms accepted before registering are not asked again
        assertEquals(UareSAFEMainActivity.class.getName(), start.getComponent().getClassName());
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class, start).setup().get();
        // The main screen opened by the routing lands on the home tab.
        assertEquals(R.id.menu_action_home, main.bottomNavigationView.getSelectedItemId());
    }

    private static RegisterActivity register(String name, String email, String password) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.binding.etRegisterName.setText(name);
        activity.binding.etRegisterEmail.setText(email);
        activity.binding.etRegisterPhone.setText("600000002");
        activity.binding.etRegisterPassword.setText(password);
        activity.binding.btnRegister.performClick();
        return activity;
    }

    private static void acceptTerms(RegisterActivity activity) throws InterruptedException {
        // The terms screen is started for a result; Robolectric also records it in the plain
        // started list.
        Intent terms = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Drops that plain entry, so later next() calls see the screen started after the terms
        // rather than the terms again.
        shadowOf(activity).getNextStartedActivity();
        assertEquals(TerminosActivity.class.getName(), terms.getComponent().getClassName());
        TerminosActivity screen = Robolectric.buildActivity(TerminosActivity.class, terms).setup().get();
        // The accept button only makes sense once the terms text has loaded into the live data.
        await(() -> screen.mTermsAndConditionsRequestLiveData.getValue().mContent != null);
        screen.findViewById(R.id.btn_accept).performClick();
        assertTrue(screen.isFinishing());
        // The terms screen's result code and intent are handed back to the register screen as its
        // activity result.
        shadowOf(activity).receiveResult(terms, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void aRegisterAnswered205OffersTheCompanyAndAcceptingOpensTheMainScreen() throws Exception {
        RegisterActivity activity = register("Ana", "ana@corp.example", "longenough");
        acceptTerms(activity);
        await(() -> shows(activity, "LINK_ACCOUNT_DIALOG"));
        // Accepting the company link also opens the main screen and closes the dialog.
        press(activity, "LINK_ACCOUNT_DIALOG", R.id.btn_link_account_accept);
        await(() -> next(activity) != null);
        assertEquals(UareSAFEMainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertFalse(shows(activity, "LINK_ACCOUNT_DIALOG"));
    }

    @Test
    public void onboardingWalksThreeSlidesAndItsLoginButtonEndsTheFirstRun() {
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
        OnboardingActivity activity = controller.get();
        // Two presses of next move from page 0 to page 2, the third and last slide.
        activity.findViewById(R.id.act_onboarding_btn_next).performClick();
        activity.findViewById(R.id.act_onboarding_btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pending data bindings are executed so the last page's hidden next button is reflected in
        // the view.
        activity.binding.executePendingBindings();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(R.id.act_onboarding_btn_next).getVisibility());
        // a rotation restores the page with its own slide
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's fragment adapter tags page fragments "f" plus the item id, so "f2" is the
        // third slide's fragment; its title must match the third slide's text.
        assertEquals(new SliderText(SliderState.SLIDER_THREE).getTitle(), ((android.widget.TextView) activity.getSupportFragmentManager()
                .findFragmentByTag("f2").requireView().findViewById(R.id.frg_onboarding_slider_tv_title)).getText().toString());
        // Back steps to the previous page instead of closing the screen.
        activity.onBackPressed();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.act_onboarding_btn_login).performClick();
        // The login button clears the first-time flag, opens the login screen and finishes
        // onboarding.
        assertFalse(UareSAFEApplicationSecureCache.getInstance().getBoolean("KEY_IS_FIRST_TIME_IN_APP", true));
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void termsAreReadFromAboutAndForcedAcceptanceGoesOnToMainWhileBackLeavesTheApp() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.btn_about_terms_conditions).performClick();
        TerminosActivity read = Robolectric.buildActivity(TerminosActivity.class, next(about)).setup().get();
        // Opened from About, the terms are only for reading, so the accept button is hidden.
        assertEquals(View.GONE, read.findViewById(R.id.btn_accept).getVisibility());

        LoginActivity loggedIn = login("demo@app.example", "demo1234");
        await(() -> next(loggedIn) != null);
        // The forcing extra turns the terms screen into a step the signed-in user must accept.
        Intent forced = new Intent(loggedIn, TerminosActivity.class).putExtra("EXTRA_PARAM_FORCING_ACCEPTANCE", true);

        TerminosActivity back = Robolectric.buildActivity(TerminosActivity.class, forced).setup().get();
        // Back on a forced terms screen finishes it.
        back.onBackPressed();
        assertTrue(back.isFinishing());

        TerminosActivity accept = Robolectric.buildActivity(TerminosActivity.class, forced).setup().get();
        await(() -> accept.mTermsAndConditionsRequestLiveData.getValue().mContent != null);
        accept.findViewById(R.id.btn_accept).performClick();
        await(accept::isFinishing); // the main screen the login opened is already among the started ones
        assertEquals(UareSAFEMainActivity.class.getName(), next(accept).getComponent().getClassName());
    }

    @Test
    public void editProfileSavesNameAndPhoneAndDeletesTheAccountAfterConfirmation() throws Exception {
        LoginActivity loggedIn = login("leaver@app.example", "leave1234");
        await(() -> next(loggedIn) != null);

        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The screen loads the profile first; editing starts only once its progress bar is gone.
        await(() -> edit.binding.editProfileProgressBarUserData.getVisibility() == View.GONE);
        edit.binding.etEditProfileName.setText("Leaver Renamed");
        edit.binding.etEditProfilePhone.setText("600000009");
        edit.binding.btnEditProfile.performClick();
        await(edit::isFinishing);
        // Saving updates the stored user with the new name and closes the screen.
        assertEquals("Leaver Renamed", LoginUtils.getInstance().getUser().getName());

        EditProfileActivity delete = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        delete.binding.btnProfileRemoveProfile.performClick();
        // Removal asks twice: first the app's alert dialog, then a platform AlertDialog whose
        // positive button confirms it.
        press(delete, "ALERT_DIALOG", R.id.btn_alert_accept);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion ends with the user cleared from the login singleton.
        await(() -> LoginUtils.getInstance().getUser() == null);
    }

    @Test
    public void aRefusedTokenRefreshExpiresTheSessionWithAToastAndTheMainScreenGoesToLoginAlsoAfterTheNextLogin() throws Exception {
        // the manifest's startup provider, which Robolectric does not create by itself, starts the process lifecycle
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zenmeren.uaresafe.androidx-startup");
        for (int expiry = 1; expiry <= 2; expiry++) { // the second in the same process, after logging in again
            UareSAFEMainActivity main = loggedInMain();
            // Both tokens are replaced with values the server refuses, so the next request's
            // refresh fails.
            LoginUtils.getInstance().setToken("at-stale");
            UareSAFEApplicationSecureCache.preferences.put("KEY_REFRESH_TOKEN", "rt-stale");
            // Opening the profile screen sends a request, which triggers the refresh and then the
            // session expiry.
            Robolectric.buildActivity(EditProfileActivity.class).setup();
            // The expiry clears the user, shows the session-expired toast and makes the main
            // screen start the login screen.
            await(() -> next(main) != null);
            assertNull(LoginUtils.getInstance().getUser());
            assertEquals(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SESION_EXPIRADA_POR_FAVOR_INICIE_SESION_DE_NUEVO),
                    ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        }
    }

    @Test
    public void logoutFromSettingsAfterConfirmationTellsTheServerAndReturnsToLogin() throws Exception {
        UareSAFEMainActivity main = loggedInMain();
        // The token is kept so that, after logout, a request made with it can show the server no
        // longer accepts it.
        String token = LoginUtils.getInstance().getToken();
        ViewGroup settings = (ViewGroup) main.settingsFragment.requireView();
        ((ViewGroup) ((ViewGroup) settings.getChildAt(settings.getChildCount() - 1)).getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) main.settingsFragment.getChildFragmentManager().findFragmentByTag("ALERT_LOGOUT_DIALOG"))
                .requireView().findViewById(R.id.btn_alert_accept).performClick();
        await(() -> next(main) != null);
        assertNull(LoginUtils.getInstance().getUser());
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        LoginUtils.getInstance().setToken(token); // the server has dropped it
        // A tips request sent with the old token is expected to get 401.
        assertEquals(401, new BaseUareSAFEService(new GetTipsParser(22)).getSync(new GetTipsRequest(19)).responseCode);
    }

    @Test
    public void theLinkDialogOpensOnItsPushBroadcastAndClosesOnTheHideOne() throws Exception {
        UareSAFEMainActivity main = loggedInMain();
        // The link dialog follows local broadcasts: the show action adds it and the hide action
        // removes it, once the looper has run.
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(main);
        broadcasts.sendBroadcast(new Intent("com.zenmeren.uaresafe.ACTION_SHOW_LINK_ACCOUNT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(main, "LINK_ACCOUNT_DIALOG"));
        broadcasts.sendBroadcast(new Intent("com.zenmeren.uaresafe.ACTION_HIDE_LINK_ACCOUNT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shows(main, "LINK_ACCOUNT_DIALOG"));
    }

    /** Logs the seed user in through the login screen and opens the main screen it starts. */
    private static UareSAFEMainActivity loggedInMain() throws Exception {
        LoginActivity loggedIn = login("demo@app.example", "demo1234");
        await(() -> next(loggedIn) != null);
        // The main screen is built from the intent the login started.
        UareSAFEMainActivity main = Robolectric.buildActivity(UareSAFEMainActivity.class, next(loggedIn)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Empties the started-activity list, so next(main) later only sees activities started
        // after this point.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        return main;
    }

    @Test
    public void microsoftLoginSignsInThroughSamlAndIntuneGetsItsToken() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The Microsoft button signs in without typed credentials and ends on the main screen with
        // the account's e-mail stored.
        activity.binding.btnLoginWithMicrosoft.performClick();
        await(() -> next(activity) != null);
        assertEquals(UareSAFEMainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("microsoft.user@uaresafe.example", LoginUtils.getInstance().getUser().getEmail());

        // The MAM token callback is asked for a token for a user, an AAD id and a resource, and is
        // expected to return "msal:" followed by the account's e-mail.
        String token = new UareSAFEApplicationCallback(UareSAFEApplication.INSTANCE).acquireToken("upn", "aad", "https://api.example");
        assertEquals("msal:microsoft.user@uaresafe.example", token);
    }

    @Test
    public void resetPasswordSendsTheRequestAndClosesTheDialog() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgot-password link opens the reset dialog, found by its tag after the looper has
        // run.
        activity.binding.tvLoginForgotPassword.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RESET_PASSWORD_DIALOG");
        ((android.widget.TextView) dialog.requireView().findViewById(R.id.et_reset_password_email)).setText("demo@app.example");
        // The button pressed carries the id btn_link_account_skip in the reset dialog's layout.
        press(activity, "RESET_PASSWORD_DIALOG", R.id.btn_link_account_skip);
        // The progress bar is hidden again once the reset request has been answered.
        await(() -> activity.binding.progressBarIndeterminate.getVisibility() == View.GONE);
        assertFalse(shows(activity, "RESET_PASSWORD_DIALOG"));
        // After the answer the reset dialog is closed and no alert is shown.
        assertFalse(shows(activity, "ALERT_DIALOG"));
    }
}
