/*
 * Serialises the multipart entity of an upload request into memory, then checks its framing byte
 * by byte and its declared length.
 */
package com.zenmeren.uaresafe.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenmeren.uaresafe.webservices.apkUpload.UploadAPKToKoodousRequest;

import org.apache.http.HttpEntity;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** The Koodous upload sends the APK as the multipart part "files". */
public class UploadAPKToKoodousRequestTest {

    @Test
    public void apkBytesGoInFilesPartOfMultipartBody() throws Exception {
        UploadAPKToKoodousRequest request = new UploadAPKToKoodousRequest();
        request.mAPKBytes = "PK-apk-bytes".getBytes(StandardCharsets.US_ASCII);
        HttpEntity entity = request.getMultipartData();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        entity.writeTo(out);
        // ISO-8859-1 maps each byte to exactly one char, so the string checks below compare the
        // exact bytes written.
        String body = out.toString("ISO-8859-1");
        // Takes everything after boundary= in the Content-Type, so this holds only while boundary
        // is the header's last parameter.
        String boundary = entity.getContentType().getValue().split("boundary=")[1];
        assertTrue(body.startsWith("--" + boundary + "\r\nContent-Disposition: form-data; name=\"files\"; filename=\"file.apk\""));
        assertTrue(body.contains("\r\n\r\nPK-apk-bytes\r\n--" + boundary + "--"));
        // The declared length must equal the number of bytes actually written.
        assertEquals(out.size(), entity.getContentLength());
    }
}
