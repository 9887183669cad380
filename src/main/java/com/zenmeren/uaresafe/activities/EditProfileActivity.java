/*
 * Edits the logged-in user's name and phone, and offers account removal. On create it binds the
 * current user to the layout and starts an asynchronous request for the user's data, answered
 * through a response object with id 0. saveProfile checks the session and both fields before
 * sending the edit request with response id 1. removeProfile shows a non-cancelable confirmation
 * dialog whose listener is a response object with id 2. Each of these callbacks reaches back into
 * this activity's binding and spinner.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.StringUtils;
import com.zenmeren.uaresafe.utils.LoginUtils;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.databinding.ActivityEditProfileBinding;
import com.zenmeren.uaresafe.dialogs.AlertDialogFragment;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.editProfile.PostEditProfileRequest;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;

public class EditProfileActivity extends UareSAFEBaseActivity {

    public ActivityEditProfileBinding binding;

    @Override
    public final void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);

        // Data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);
        // Binding the user here shows the stored values at once, before the request below returns.
        binding.setUser(LoginUtils.getInstance().getUser());

        setSupportActionBar(binding.myAwesomeToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");


        GetTipsRequest requestAllUserData = new GetTipsRequest(7);

        // The response comes back asynchronously through the EditProfileActivityResponse built around this
        // activity.
        new BaseUareSAFEService(new GetTipsParser(10)).getGetAsync(requestAllUserData, new EditProfileActivityResponse(this, 0));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE; LogoutDialogListener
     * calls it with GONE after logout.
     */
    public final void loadingViewVisibility(int visibility) {
        binding.spinnerLayout.setVisibility(visibility);
    }

    public void removeProfile(View view) {
        // The spinner becomes visible before the dialog appears and stays visible until
        // loadingViewVisibility is called with GONE.
        loadingViewVisibility(View.VISIBLE);

        AlertDialogFragment dialogFragment =
                AlertDialogFragment.newInstance(0, R.string.app_name, R.string.TR_ACEPTAR, R.string.TR_CANCELAR, String.format(I18nUtils.getTranslatedResourceForFormat(R.string.TR_AVISO_SOBRE_BORRADO_CUENTA)));
        // Because it cannot be cancelled, the dialog closes only through its buttons, which the
        // listener below handles.
        dialogFragment.setCancelable(false);
        // Handles the dialog buttons
        dialogFragment.listener = new EditProfileActivityResponse(this, 2);
        dialogFragment.show(getSupportFragmentManager(), "ALERT_DIALOG");

    }

    public void saveProfile(View view) {
        // A null user means the session is gone: a toast asks the user to sign in again, and the
        // activity closes only if logout returns true.
        if (LoginUtils.getInstance().getUser() == null) {
            Toast.makeText(UareSAFEApplication.mContext, UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SESION_EXPIRADA_POR_FAVOR_INICIE_SESION_DE_NUEVO), Toast.LENGTH_LONG).show();

            if (LoginUtils.getInstance().logout(this)) {
                finish();
            }
            return;
        }
        // Check fields
        if (StringUtils.isEmpty(binding.etEditProfileName.getText().toString())) {
            binding.editProfileName.setError(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_COMPLETE_CAMPO_VACIO));
            return;
        }
        // The phone must be non-empty and match Patterns.PHONE; a value such as abc fails and sets
        // the phone error.
        if (StringUtils.isEmpty(binding.etEditProfilePhone.getText().toString()) || !Patterns.PHONE.matcher(binding.etEditProfilePhone.getText().toString()).matches()) {
            binding.editProfilePhone.setError(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TELEFONO_NO_VALIDO));
            return;
        }

        // The button is disabled and the progress bar shown before sending, so a second tap cannot
        // send another request while this one runs.
        binding.btnEditProfile.setEnabled(false);
        binding.progressBarIndeterminate.setVisibility(View.VISIBLE);

        // The name and phone are sent exactly as typed, without trimming.
        PostEditProfileRequest editProfileRequest = new PostEditProfileRequest(binding.etEditProfileName.getText().toString(), binding.etEditProfilePhone.getText().toString());

        // Sent asynchronously; the response is handled by the EditProfileActivityResponse built with this activity.
        new BaseUareSAFEService(new GetTipsParser(9)).getGetAsync(editProfileRequest, new EditProfileActivityResponse(this, 1));
    }
}
