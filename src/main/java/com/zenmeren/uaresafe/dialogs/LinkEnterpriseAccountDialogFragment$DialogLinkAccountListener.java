package com.zenmeren.uaresafe.dialogs;

public interface LinkEnterpriseAccountDialogFragment$DialogLinkAccountListener {
    /**
     * The host activity must implement this; onCreate casts getActivity() to it.
     */
    void onFinishLinkEnterpriseAccountDialog(Boolean accepted);
}
