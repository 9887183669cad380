/*
 * Builds the multipart body that uploads an APK. The content comes from an in-memory byte array
 * when one is set, and from a file otherwise. Either way it is sent as a single part named
 * "files".
 */
package com.zenmeren.uaresafe.webservices.apkUpload;

import com.android.internal.http.multipart.ByteArrayPartSource;
import com.android.internal.http.multipart.FilePart;
import com.android.internal.http.multipart.MultipartEntity;
import com.android.internal.http.multipart.Part;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;

import java.io.File;
import java.io.FileNotFoundException;

import org.apache.http.HttpEntity;

public final class UploadAPKToKoodousRequest extends BaseUareSAFERequest {

    public File mAPKFile;
    public byte[] mAPKBytes;

    @Override
    public final HttpEntity getMultipartData() {

        try {
            // The bytes take precedence, so mAPKFile is ignored whenever mAPKBytes is non-null. An
            // empty array still counts as set. The bytes go out under the fixed filename
            // "file.apk".
            if (mAPKBytes != null) {
                return new MultipartEntity(new Part[]{ new FilePart("files", new ByteArrayPartSource("file.apk", mAPKBytes)) });
            }
            Part[] parts = {
                    new FilePart("files", mAPKFile)
            };
            return new MultipartEntity(parts);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // FilePart throws FileNotFoundException for a missing or unreadable file. That is
            // rethrown unchecked, with the path in the message and the original exception kept as
            // the cause.
            throw new IllegalStateException("APK file not found or unreadable: " + mAPKFile, e);
        }
    }
}
