package com.zenmeren.uaresafe.dialogs;

/**
 * The host's upload, run by the dialog's "send anyway".
 */
public interface SendAPKsToKoodousNoWifiDialogFragment$Callbacks {
    void startUploadAndFinish();
}
