/*
 * Turns the terms-and-conditions masterdata answer into a
 * TerminosActivity$TermsAndConditionsRequest and posts it to the activity's live data. A
 * successful answer carries the text read back from the cache; any other answer carries the
 * translated built-in terms text.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.commons.webservice.ServiceResponseError;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse;

/**
 * Master data answer for TerminosActivity: the terms text the parser stored, or the app's own
 * terms text when the request failed.
 */
public final class TerminosActivityMasterDataResponse implements IUareSAFEServiceResponse {
    public final TerminosActivity activity;

    public TerminosActivityMasterDataResponse(TerminosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallObtained(BaseUareSAFEResponse response) {
        TerminosActivity$TermsAndConditionsRequest request = new TerminosActivity$TermsAndConditionsRequest();
        if (response.success) {
            request.state = TerminosActivity$TermsAndConditionsRequest.LOADED;
            request.mContent = UareSAFEApplicationCache.getInstance().getString("KEY_TERMS_CONDITIONS_TEXT");
        } else {
            request.state = TerminosActivity$TermsAndConditionsRequest.DEFAULT;
            request.mDefaultContent = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TERMINOS_CONTENT);
        }
        // postValue rather than setValue, because postValue may be called from any thread and
        // delivers the value on the main thread.
        activity.mTermsAndConditionsRequestLiveData.postValue(request);
    }

    @Override
    public void onError(ServiceResponseError error) {
        // An error reuses the same path with a fresh response, so every outcome ends in exactly
        // one posted request.
        onCallObtained(new BaseUareSAFEResponse());
    }
}
