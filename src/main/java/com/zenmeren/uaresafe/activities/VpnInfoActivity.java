/*
 * Shows the VPN information screen: a toolbar with up navigation and an empty title, a translated
 * heading, and body text parsed as HTML from the application cache entry "KEY_VPN_INFO". It then
 * starts an asynchronous tips request whose result is handed to a
 * VpnInfoActivityMasterDataResponse built with this activity. The home button acts as back.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;


import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;

public class VpnInfoActivity extends UareSAFEBaseActivity
{
    public static final int classInitState = 0;
    public TextView tvVpnInfoContent;

    public final void onMAMCreate(Bundle bundle) {
        super.onMAMCreate(bundle);
        setContentView(R.layout.activity_vpn_info);
        setSupportActionBar((Toolbar) findViewById(R.id.my_awesome_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        ((TextView) findViewById(R.id.tv_vpn_info_title)).setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ACERCA_VPN));

        tvVpnInfoContent = findViewById(R.id.tv_vpn_info_content);
        // The cached string is shown straight away, before the asynchronous request below has
        // returned.
        tvVpnInfoContent.setText(Html.fromHtml(UareSAFEApplicationCache.getInstance().getString("KEY_VPN_INFO")));

        final GetTipsRequest getTipsRequest = new GetTipsRequest(12);
        final BaseUareSAFEService baseUareSAFEService = new BaseUareSAFEService(new GetTipsParser(15));
        // Cache lifetime of three days
        baseUareSAFEService.ttl = 259200000L;
        // 259200000 ms is 3 × 24 × 3600 × 1000. The ttl is set before the request is started.
        baseUareSAFEService.getGetAsync(getTipsRequest, new VpnInfoActivityMasterDataResponse(this));
    }

    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Only the toolbar's home item is handled here; every other item falls through to the base
        // class.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
