// Stand-in for Android's hidden com.android.internal.http.multipart.FilePart: a file field of a
// multipart/form-data request, sent as application/octet-stream.
package com.android.internal.http.multipart;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilePart extends Part {
    private final String name;
    private final PartSource source;

    /**
     * Accepts a null name or source, unlike Commons HttpClient's FilePart, which throws
     * IllegalArgumentException.
     */
    public FilePart(String name, PartSource source) {
        this.name = name;
        this.source = source;
    }

    public FilePart(String name, File file) throws FileNotFoundException {
        this(name, fileSource(file));
    }

    private static PartSource fileSource(File file) throws FileNotFoundException {
        if (!file.isFile() || !file.canRead()) throw new FileNotFoundException(file.getPath());
        return new PartSource() {
            @Override
            public long getLength() {
                return file.length();
            }

            @Override
            public String getFileName() {
                return file.getName();
            }

            @Override
            public InputStream createInputStream() throws IOException {
                return new FileInputStream(file);
            }
        };
    }

    @Override
    protected String headers() {
        // No charset follows the content type here, while Commons HttpClient's FilePart appends
        // charset=ISO-8859-1 by default.
        return "Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + source.getFileName() + "\"\r\n"
                + "Content-Type: application/octet-stream\r\n"
                + "Content-Transfer-Encoding: binary\r\n";
    }

    @Override
    protected long contentLength() {
        return source.getLength();
    }

    @Override
    protected void writeContent(OutputStream out) throws IOException {
        try (InputStream in = source.createInputStream()) {
            in.transferTo(out);
        }
    }
}
