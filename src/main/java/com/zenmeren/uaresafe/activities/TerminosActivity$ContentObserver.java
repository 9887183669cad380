/*
 * Draws each terms-and-conditions state pushed through the activity's live data into a WebView as
 * UTF-8 HTML. The loaded state shows the fetched content, the default state shows the fallback
 * content, and the loading state shows the translated loading text.
 */
package com.zenmeren.uaresafe.activities;

import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;

public final class TerminosActivity$ContentObserver implements Observer<TerminosActivity$TermsAndConditionsRequest> {
    private final WebView webView;

    TerminosActivity$ContentObserver(final WebView webView) {
        this.webView = webView;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(final TerminosActivity$TermsAndConditionsRequest termsAndConditionsRequest) {
        WebView webView;
        String encoding;
        String data;
        String mimeType;
        // The activity's initial value is UNDEFINED, so the first delivery after observing returns
        // early and the WebView stays empty until LOADING is posted.
        int state = termsAndConditionsRequest.state;
        if (state != TerminosActivity$TermsAndConditionsRequest.LOADED) {
            if (state != TerminosActivity$TermsAndConditionsRequest.DEFAULT) {
                if (state != TerminosActivity$TermsAndConditionsRequest.LOADING) {
                    // For any other state the WebView keeps whatever it already shows.
                    return;
                }
                webView = this.webView;
                mimeType = "text/html";
                data = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CARGANDO);
                encoding = "UTF-8";
            } else {
                webView = this.webView;
                encoding = "UTF-8";
                data = termsAndConditionsRequest.mDefaultContent;
                mimeType = "text/html";
            }
        } else {
            webView = this.webView;
            mimeType = "text/html";
            encoding = "UTF-8";
            data = termsAndConditionsRequest.mContent;
        }
        // Each branch only picks the data string. The single load call passes a null base URL and
        // null history URL, so every state replaces the page the same way.
        webView.loadDataWithBaseURL(null, data, mimeType, encoding, null);
    }
}
