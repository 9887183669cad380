package com.zenmeren.uaresafe.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.android.internal.http.multipart.MultipartEntity;
import com.zenmeren.stubserver.StubServer;
import com.zenmeren.uaresafe.webservices.apkAnalysis.RequestKoodousAnalysisRequest;
import com.zenmeren.uaresafe.webservices.apkUpload.UploadAPKToKoodousRequest;
import com.zenmeren.uaresafe.webservices.apkUpload.UploadAPkToKoodousParser;
import com.zenmeren.uaresafe.webservices.apkUploadUrl.GetKoodousAPKUploadUrlRequest;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's Koodous requests reach the loopback stand-in over TLS (hosts file, trust store) from Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    /** Sends the request with the headers BaseUareSAFEService sets for Koodous calls. */
    private static Pair<String, Integer> send(BaseUareSAFERequest request) throws Exception {
        StubServer.start();
        HttpsURLConnection connection = (HttpsURLConnection) new URL(request.getUrl()).openConnection();
        connection.setRequestProperty("App-Type", "uaresafe");
        if (request.isKoodous()) connection.setRequestProperty("Authorization", "Token YOUR_KOODOUS_API_TOKEN");
        connection.setRequestMethod(request.getMethod());
        MultipartEntity multipart = (MultipartEntity) request.getMultipartData();
        if (multipart != null) {
            connection.setDoOutput(true);
            connection.addRequestProperty(multipart.getContentType().getName(), multipart.getContentType().getValue());
            try (OutputStream out = connection.getOutputStream()) { multipart.writeTo(out); }
        }
        int code = connection.getResponseCode();
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new Pair<>(in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8), code);
        }
    }

    @Test
    public void apkUploadsToTheUrlKoodousGivesAndIsAnalysed() throws Exception {
        byte[] apk = ("PK-test-" + System.nanoTime()).getBytes(StandardCharsets.UTF_8);
        String sha = String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(apk)));
        assertEquals(404, (int) send(new RequestKoodousAnalysisRequest(sha)).second);

        UploadAPKToKoodousRequest upload = new UploadAPKToKoodousRequest();
        upload.method = "POST";
        upload.url = new JSONObject(send(new GetKoodousAPKUploadUrlRequest(sha)).first).getString("url");
        upload.mAPKBytes = apk;
        BaseUareSAFEResponse uploaded = (BaseUareSAFEResponse) new UploadAPkToKoodousParser().parse(send(upload));
        assertTrue(uploaded.success);
        assertEquals(200, (int) send(new RequestKoodousAnalysisRequest(sha)).second);
    }
}
