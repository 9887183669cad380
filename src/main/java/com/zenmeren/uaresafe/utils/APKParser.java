/*
 * Captures an APK's URI, the SHA-256 of its bytes and a file name, and carries them between
 * components as a Parcelable. The name comes from the provider's DISPLAY_NAME column for content
 * URIs, otherwise from the last segment of the URI path.
 */
package com.zenmeren.uaresafe.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.OpenableColumns;

import com.zenmeren.uaresafe.AnalysisIntentService;
import com.microsoft.intune.mam.client.content.MAMClipboard;

import java.io.FileNotFoundException;

public final class APKParser implements Parcelable {
    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel through the Parcel
     * constructor below.
     */
    public static final Creator<APKParser> CREATOR = new Creator<APKParser>() {
        @Override
        public APKParser createFromParcel(final Parcel in) {
            return new APKParser(in);
        }

        @Override
        public APKParser[] newArray(final int size) {
            return new APKParser[size];
        }
    };

    public final String mSHA256;
    public final Uri mUri;
    public String mFileName;

    public APKParser(final ContentResolver resolver, final Uri uri) {
        mUri = uri;
        String sha256 = "";
        try {
             // If the stream cannot be opened, the hash keeps its empty default and construction
             // goes on.
             sha256 = AnalysisIntentService.getSHA256FromFileContent(MAMClipboard.openInputStream(resolver, mUri));
        } catch (final FileNotFoundException ignored) {
        }
        mSHA256 = sha256;

        // Only content URIs are queried; file and other schemes go straight to the path fallback.
        if (mUri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            try (Cursor cursor = MAMClipboard.query(resolver, mUri, null, null, null)) {
                // An empty cursor or a null result leaves mFileName null for the fallback below.
                if (cursor != null && cursor.moveToFirst())
                    mFileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
        }

        if (mFileName == null) {
            mFileName = mUri.getPath();
            // For example, /storage/emulated/0/app.apk yields app.apk; a path without a slash is
            // kept whole.
            int cut = mFileName.lastIndexOf('/');
            if (cut != -1) {
                mFileName = mFileName.substring(cut + 1);
            }
        }
    }

    /**
     * The read order must mirror writeToParcel: URI first, then file name, then hash.
     */
    public APKParser(final Parcel in) {
        mUri = in.readParcelable(Uri.class.getClassLoader());
        mFileName = in.readString();
        mSHA256 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(mUri, flags);
        dest.writeString(mFileName);
        dest.writeString(mSHA256);
    }
}
