package com.zenmeren.uaresafe.webservices;

import static org.junit.Assert.assertEquals;

import com.zenmeren.stubserver.StubServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's host names reach the loopback stand-in over TLS from inside Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    @Test
    public void masterdataComesOverHttpsFromTheStandIn() throws Exception {
        StubServer.start();
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://api.service.example/es/api/public/masterdata").openConnection();
        connection.setRequestProperty("App-Type", "uaresafe");
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
            assertEquals("support@app.example", data.getString("email"));
        }
    }
}
