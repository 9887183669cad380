// Stand-in for Android's hidden com.android.internal.http.multipart.ByteArrayPartSource: a part's bytes in memory.
package com.android.internal.http.multipart;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteArrayPartSource implements PartSource {
    private final String fileName;
    private final byte[] bytes;

    public ByteArrayPartSource(String fileName, byte[] bytes) {
        this.fileName = fileName;
        this.bytes = bytes;
    }

    @Override
    public long getLength() {
        return bytes.length;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public InputStream createInputStream() {
        return new ByteArrayInputStream(bytes);
    }
}
