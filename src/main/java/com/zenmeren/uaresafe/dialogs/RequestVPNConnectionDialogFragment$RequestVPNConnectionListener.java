package com.zenmeren.uaresafe.dialogs;

/**
 * Declares nothing; the fragment only holds a field of this type.
 */
public interface RequestVPNConnectionDialogFragment$RequestVPNConnectionListener {}
