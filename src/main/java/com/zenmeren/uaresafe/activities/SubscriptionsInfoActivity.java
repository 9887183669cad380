/*
 * Shows the subscriptions text kept in the app cache under KEY_SUBSCRIPTIONS_INFO as HTML.
 * onMAMCreate draws the cached text at once, then starts an asynchronous masterdata request. Its
 * answer makes showContent read the cache again, so the cache is the only path data takes from the
 * request to the screen.
 */
package com.zenmeren.uaresafe.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zenmeren.commons.webservice.ServiceResponseError;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;

/**
 * Screen with the subscriptions information, like VpnInfoActivity: the stored HTML under
 * "KEY_SUBSCRIPTIONS_INFO", refreshed from the masterdata.
 */
public class SubscriptionsInfoActivity extends UareSAFEBaseActivity {
    public TextView tvSubscriptionsInfoContent;

    @Override
    public final void onMAMCreate(Bundle bundle) {
        super.onMAMCreate(bundle);
        // Reuses the VPN info layout, which is why the title and content views below are looked up
        // by VPN ids.
        setContentView(R.layout.activity_vpn_info);
        setSupportActionBar((Toolbar) findViewById(R.id.my_awesome_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        ((TextView) findViewById(R.id.tv_vpn_info_title)).setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SUBSCRIPTIONS_INFO_TITLE));

        tvSubscriptionsInfoContent = findViewById(R.id.tv_vpn_info_content);
        // Runs before the request, so whatever the cache already holds shows at once, even if the
        // request never answers.
        showContent();

        final BaseUareSAFEService baseUareSAFEService = new BaseUareSAFEService(new GetTipsParser(15));
        // Cache lifetime of three days
        baseUareSAFEService.ttl = 259200000L;
        baseUareSAFEService.getGetAsync(new GetTipsRequest(12), new IUareSAFEServiceResponse() {
            @Override
            public void onCallObtained(BaseUareSAFEResponse response) {
                // Redraws whatever response.success says. The view is touched through
                // runOnUiThread because the asynchronous answer may arrive off the UI thread.
                runOnUiThread(SubscriptionsInfoActivity.this::showContent);
            }

            @Override
            public void onError(ServiceResponseError error) {
            }
        });
    }

    void showContent() {
        tvSubscriptionsInfoContent.setText(Html.fromHtml(UareSAFEApplicationCache.getInstance().getString("KEY_SUBSCRIPTIONS_INFO")));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Only the toolbar's up arrow is handled here, as a back press; every other item goes to
        // the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
