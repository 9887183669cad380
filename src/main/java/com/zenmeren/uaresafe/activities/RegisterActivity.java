/*
 * Runs the sign-up screen: the data-binding layout is set up, the terms sentence is built with the
 * terms label coloured, and tapping that sentence opens the terms screen. checkUserData validates
 * name, email, phone and password in that order. When all pass and terms are accepted, it posts an
 * asynchronous register request handled by RegisterActivityResponse with kind 0. Otherwise it
 * opens TerminosActivity for result code 10201 and sets mContinueWithRegister, so
 * onMAMActivityResult can call checkUserData(true) once acceptance comes back. The two dialog
 * callbacks read the user field, which must be set before either runs.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.StringUtils;
import com.zenmeren.uaresafe.utils.NotificationUtils;
import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.utils.DeviceUuidFactory;
import com.zenmeren.uaresafe.utils.DeviceUtils;
import com.zenmeren.uaresafe.analytics.AnalyticsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.analytics.MixpanelTracker;
import com.zenmeren.uaresafe.databinding.ActivityRegisterBinding;
import com.zenmeren.uaresafe.dialogs.EmailSentDialogFragment$DialogEmailSentListener;
import com.zenmeren.uaresafe.dialogs.LinkEnterpriseAccountDialogFragment;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;
import com.microsoft.intune.mam.client.app.MAMAlertDialogBuilder;

public class RegisterActivity extends UareSAFEBaseActivity implements EmailSentDialogFragment$DialogEmailSentListener, LinkEnterpriseAccountDialogFragment.DialogLinkAccountListener {

    public ActivityRegisterBinding binding;
    /**
     * True only while a terms screen opened from checkUserData is pending, so an accepted result
     * continues the registration instead of just closing.
     */
    public boolean mContinueWithRegister = false;
    public User user;

    @Override
    public final void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);

        String text = String.format(I18nUtils.getTranslatedResourceForFormat(R.string.TR_AL_REGISTRARTE_ACEPTAS_LOS_TERMINOS_PLACEHOLDER), UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TERMINOS_CONDICIONES).toLowerCase());
        int spanStart = text.indexOf(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TERMINOS_CONDICIONES).toLowerCase());
        //Spanable String
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        // indexOf gives -1 when the label is missing, and then the sentence is shown uncoloured;
        // e.g. label found at 30 with length 5 in a 35-char text gives a span of 30..35, which
        // passes the bound check.
        if (spanStart >= 0 && spanStart + UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TERMINOS_CONDICIONES).length() <= text.length()) {
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.colorPrimary)), spanStart, spanStart + UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TERMINOS_CONDICIONES).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.etRegisterTerms.setText(spannableString);
        // This tap opens the terms screen without asking for a result, so reading the terms here
        // never triggers registration.
        binding.etRegisterTerms.setOnClickListener(v -> {
            Intent i = new Intent(RegisterActivity.this, TerminosActivity.class);
            startActivity(i);
        });


        setSupportActionBar(binding.myAwesomeToolbar);
        // A null indicator makes the toolbar use the theme's default up arrow, and the empty title
        // leaves only that arrow visible.
        getSupportActionBar().setHomeAsUpIndicator(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves exactly like the system back button.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        super.onMAMActivityResult(requestCode, resultCode, data);
        // 10201 is the request code passed to startActivityForResult in checkUserData, so results
        // from other screens are ignored here.
        if (requestCode == 10201) {
            // A cancelled or closed terms screen usually returns null data, which fails this test
            // and falls through to the info dialog.
            if (data != null && data.hasExtra("EXTRA_KEY_TERMS_ACCEPTED") && data.getBooleanExtra("EXTRA_KEY_TERMS_ACCEPTED", false)) {
                if (mContinueWithRegister) {
                    // Terminos aceptados
                    checkUserData(true);
                }
                // Cleared after any accepted result, so a later acceptance does not re-submit
                // unless checkUserData asks again.
                mContinueWithRegister = false;
            } else {
                String buttonMessage = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TERMINOS_CONDICIONES_NECESARIOS);
                String positiveLabel = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ACEPTAR);

                // The dialog is skipped when the translation is empty; the positive button has no
                // listener and only dismisses it.
                if (!StringUtils.isEmpty(buttonMessage)) {
                    MAMAlertDialogBuilder builder = new MAMAlertDialogBuilder(this);
                    builder.setIcon(android.R.drawable.ic_dialog_info)
                            .setMessage(buttonMessage)
                            .setPositiveButton(positiveLabel, null)
                            .show();
                }
            }
        }
    }

    /**
     * Requires user to be non-null, since it is stored as the logged user and passed to the
     * tracker; the tracker cast assumes the one registered under MixpanelTracker.NAME is a
     * MixpanelTracker.
     */
    public final void onFinishEmailSentDialog() {
        // Set service logged info
        LoginUtils.getInstance().setUser(user);
        NotificationUtils.sendOneSignalTags();

        // Mixpanel
        MixpanelTracker mixpanelTracker = (MixpanelTracker) AnalyticsManager.getInstance().getTrackerWithName(MixpanelTracker.NAME);
        mixpanelTracker.setMixpanelUserProperties(user);

        // The URI that launched this screen is forwarded to the main activity, so deep-link data
        // survives the sign-up, and finish removes this screen from the back stack.
        Uri uri = getIntent().getData();
        Intent intent = new Intent(this, UareSAFEMainActivity.class).setData(uri);
        startActivity(intent);
        finish();
    }

    /**
     * Only the first failing field gets an error, because each check is nested in the one before;
     * e.g. an empty name stops there even if the email is also bad.
     */
    public final void checkUserData(boolean termsAccepted) {
        if (!StringUtils.isEmpty(binding.etRegisterName.getText().toString())) {
            if(!StringUtils.isEmpty(binding.etRegisterEmail.getText().toString()) && StringUtils.isEmailValid(binding.etRegisterEmail.getText().toString())) {
                String phone = binding.etRegisterPhone.getText().toString();
                // Patterns.PHONE allows digits with common separators such as spaces, dashes,
                // parentheses and a leading plus.
                if(!StringUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches()) {
                    // "abc12345" (8 chars) passes and "abc1234" (7) fails; any characters count
                    // toward the length.
                    if(!StringUtils.isEmpty(binding.etRegisterPassword.getText().toString()) && binding.etRegisterPassword.getText().toString().length()>=8) {
                        if (termsAccepted) {
                            // The button stays disabled and the spinner visible from here on; this
                            // method never re-enables them.
                            binding.btnRegister.setEnabled(false);
                            binding.progressBarIndeterminate.setVisibility(View.VISIBLE);
                            String nameStr = binding.etRegisterName.getText().toString();
                            String emailStr = binding.etRegisterEmail.getText().toString();
                            String phoneStr = binding.etRegisterPhone.getText().toString();
                            String passwordStr = binding.etRegisterPassword.getText().toString();
                            // A GetTipsRequest carries the call; the URL embeds the app's current
                            // language as a path segment.
                            BaseUareSAFERequest request = new GetTipsRequest();
                            request.id = "SERVICE_POST_REGISTER";
                            request.method = "POST";
                            request.url = "https://api.app.example/" + UareSAFEApplication.INSTANCE.language + "/api/public/user/register";
                            request.addJSONContent(nameStr, "name");
                            request.addJSONContent(emailStr, "email");
                            request.addJSONContent(phoneStr, "phone");
                            request.addJSONContent(passwordStr, "password");
                            // Instantiated before the static device uuid is read
                            new DeviceUuidFactory(UareSAFEApplication.mContext);
                            request.addJSONContent(DeviceUuidFactory.uuid, "device_id");
                            // Sent as "<device name> - Android SDK: 33 (13)" for an API 33 device
                            // on release 13.
                            request.addJSONContent(DeviceUtils.getDeviceName() + " - Android SDK: " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")", "os");
                            request.cacheable = false;
                            BaseUareSAFEService baseService = new BaseUareSAFEService(new GetTipsParser(16));
                            // The call returns at once; the outcome is handled by
                            // RegisterActivityResponse with kind 0.
                            baseService.getGetAsync(request, new RegisterActivityResponse(this, 0));
                        } else {
                            Intent i = new Intent(this, TerminosActivity.class);
                            i.putExtra("EXTRA_PARAM_RETURN_WITH_RESULT", true);
                            startActivityForResult(i, 10201);
                            // Set after launching, but the result is delivered later on the main
                            // thread, so the flag is in place before onMAMActivityResult reads it.
                            mContinueWithRegister = true;
                        }
                    } else {
                        // Errors go on the TextInputLayout wrappers, not the edit fields, so the
                        // message shows under the field.
                        binding.registerPassword.setError(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CONTRASENA_MINIMO));
                    }
                } else {
                    binding.registerPhone.setError(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TELEFONO_NO_VALIDO));
                }
            } else {
                binding.registerEmail.setError(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_EMAIL_NO_VALIDO));
            }
        } else {
            binding.registerName.setError(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_COMPLETE_CAMPO_VACIO));
        }
    }

    @Override
    public final void onFinishLinkEnterpriseAccountDialog(Boolean linkAccount) {
        // linkAccount is unboxed to choose 1 or 0, so a null value would throw; the spinner is
        // shown before the async call, and RegisterActivityResponse with kind 1 handles the reply.
        binding.progressBarIndeterminate.setVisibility(View.VISIBLE);
        GetTipsRequest request = new GetTipsRequest(user.getCompanyId(), linkAccount ? 1 : 0);
        BaseUareSAFEService baseService = new BaseUareSAFEService(new GetTipsParser(12));
        baseService.getGetAsync(request, new RegisterActivityResponse(this, 1));
    }
}
