package com.zenmeren.uaresafe.dialogs;

/**
 * Declares nothing; onAttach stores a host that implements it.
 */
public interface SendAPKsToKoodousNoWifiDialogFragment$Callbacks {
}
