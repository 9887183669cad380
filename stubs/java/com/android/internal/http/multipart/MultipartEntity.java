// Stand-in for Android's hidden com.android.internal.http.multipart.MultipartEntity: an HttpEntity
// (httpcore) that writes its parts as multipart/form-data with a random boundary.
package com.android.internal.http.multipart;

import org.apache.http.entity.AbstractHttpEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public class MultipartEntity extends AbstractHttpEntity {
    private static final String BOUNDARY_CHARS = "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private final Part[] parts;
    private final byte[] boundary;

    /**
     * Accepts a null array, while the framework's MultipartEntity throws IllegalArgumentException
     * for it.
     */
    public MultipartEntity(Part[] parts) {
        this.parts = parts;
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        // The boundary here is always 32 characters long, while the framework's MultipartEntity
        // picks a random length from 30 to 40.
        for (int i = 0; i < 32; i++) sb.append(BOUNDARY_CHARS.charAt(random.nextInt(BOUNDARY_CHARS.length())));
        this.boundary = sb.toString().getBytes(StandardCharsets.US_ASCII);
        setContentType("multipart/form-data; boundary=" + sb);
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public long getContentLength() {
        try {
            long length = 0;
            for (Part part : parts) length += part.length(boundary);
            return length + boundary.length + 6;
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public InputStream getContent() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (Part part : parts) part.send(out, boundary);
        out.write(("--" + new String(boundary, StandardCharsets.US_ASCII) + "--\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    @Override
    public boolean isStreaming() {
        return false;
    }
}
