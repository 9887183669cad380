// Stand-in for Android's hidden com.android.internal.http.multipart.PartSource (the framework's copy of
// Commons HttpClient multipart), written from the app's calls: the file name, length and bytes of a part.
package com.android.internal.http.multipart;

import java.io.IOException;
import java.io.InputStream;

public interface PartSource {
    long getLength();

    String getFileName();

    InputStream createInputStream() throws IOException;
}
