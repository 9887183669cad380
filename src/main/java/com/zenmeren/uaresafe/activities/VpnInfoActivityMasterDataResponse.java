/*
 * Handles the VPN-info masterdata answer: on success it shows the HTML the cache holds under
 * KEY_VPN_INFO in the activity's content view. Errors and unsuccessful answers change nothing.
 */
package com.zenmeren.uaresafe.activities;

import android.text.Html;

import com.zenmeren.commons.webservice.ServiceResponseError;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse;

/**
 * Master data answer for VpnInfoActivity: shows the VPN text the parser stored; on failure the
 * text already shown stays.
 */
public final class VpnInfoActivityMasterDataResponse implements IUareSAFEServiceResponse {
    public final VpnInfoActivity activity;

    public VpnInfoActivityMasterDataResponse(VpnInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallObtained(BaseUareSAFEResponse response) {
        if (response.success) {
            // The text is set inside runOnUiThread because views may only be changed on the UI
            // thread.
            activity.runOnUiThread(() -> activity.tvVpnInfoContent.setText(
                    Html.fromHtml(UareSAFEApplicationCache.getInstance().getString("KEY_VPN_INFO"))));
        }
    }

    @Override
    public void onError(ServiceResponseError error) {
    }
}
