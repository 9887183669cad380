// Stand-in for Android's hidden com.android.internal.http.multipart.Part: one body part of a
// multipart/form-data request (RFC 7578), written as boundary line, headers, blank line, content.
package com.android.internal.http.multipart;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public abstract class Part {
    protected abstract String headers();

    protected abstract long contentLength() throws IOException;

    protected abstract void writeContent(OutputStream out) throws IOException;

    private byte[] head(byte[] boundary) {
        return ("--" + new String(boundary, StandardCharsets.US_ASCII) + "\r\n" + headers() + "\r\n").getBytes(StandardCharsets.UTF_8);
    }

    long length(byte[] boundary) throws IOException {
        return head(boundary).length + contentLength() + 2;
    }

    void send(OutputStream out, byte[] boundary) throws IOException {
        out.write(head(boundary));
        writeContent(out);
        out.write(new byte[] {'\r', '\n'});
    }
}
