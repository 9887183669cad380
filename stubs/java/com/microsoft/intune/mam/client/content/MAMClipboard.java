// Stand-in for the Intune App SDK's MAMClipboard content helpers (Intune is not served by any
// registry). No policy: each call goes straight to the ContentResolver.
package com.microsoft.intune.mam.client.content;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class MAMClipboard {
    private MAMClipboard() {
    }

    public static InputStream openInputStream(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        return resolver.openInputStream(uri);
    }

    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        return resolver.query(uri, projection, selection, selectionArgs, null);
    }
}
