package com.zenmeren.uaresafe.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import com.zenmeren.uaresafe.activities.VpnTest;
import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The request service's cache and token refresh, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BaseUareSAFEServiceTest {

    @Test
    public void masterDataComesFromTheCacheUntilItsTimeRunsOut() throws Exception {
        Object stub = System.getProperties().get("stubserver.running");
        JSONObject masterdata = ReflectionHelpers.<JSONObject>getField(stub, "data").getJSONObject("masterdata");
        String vpnInfo = masterdata.getString("vpnInfo");
        BaseUareSAFEService service = new BaseUareSAFEService(new GetTipsParser(15));
        try {
            assertTrue(service.getSync(new GetTipsRequest(12)).success);
            synchronized (stub) { masterdata.put("vpnInfo", "changed"); } // the server answers under this lock
            service.getSync(new GetTipsRequest(12));
            assertEquals(vpnInfo, UareSAFEApplicationCache.getInstance().getString("KEY_VPN_INFO"));
            Thread.sleep(5);
            service.ttl = 1;
            service.getSync(new GetTipsRequest(12));
            assertEquals("changed", UareSAFEApplicationCache.getInstance().getString("KEY_VPN_INFO"));
        } finally {
            synchronized (stub) { masterdata.put("vpnInfo", vpnInfo); }
        }
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestRetried() throws Exception {
        VpnTest.login("demo@app.example", "demo1234");
        LoginUtils.getInstance().setToken("at-expired");
        assertTrue(new BaseUareSAFEService(new GetTipsParser(22)).getSync(new GetTipsRequest(19)).success);
        assertNotEquals("at-expired", LoginUtils.getInstance().getToken());
    }
}
