/*
 * Wraps a package manager ApplicationInfo so an installed app can be passed through a Parcel, and
 * adds helpers that read the app's APK on disk. The label and icon are loaded through the
 * PackageManager of UareSAFEApplication.mContext. The size is the length of publicSourceDir. The
 * hash is a SHA-256 of the bytes at sourceDir. For parceling, the superclass's own creator does
 * the reading and the result is wrapped again.
 */
package com.zenmeren.uaresafe.model;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenmeren.uaresafe.UareSAFEApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class InstalledApp extends ApplicationInfo implements Parcelable {

    public InstalledApp(ApplicationInfo app) {
        super(app);
    }

    /**
     * Writes each byte as two lowercase hex digits, padding single digits, so 0x0A becomes "0a"
     * and a 32-byte SHA-256 digest becomes 64 characters.
     */
    private static String bytesToHexString(byte[] value) {
        StringBuilder sb = new StringBuilder();
        for (byte b : value) {
            String s = Integer.toHexString(b & 0xFF);
            if (s.length() == 1) {
                sb.append('0');
            }
            sb.append(s);
        }

        return sb.toString();
    }

    /**
     * The wrapper adds no fields of its own, so ApplicationInfo's creator reads the whole parcel
     * and the copy constructor rewraps the result.
     */
    public static final Creator<InstalledApp> CREATOR = new Creator<InstalledApp>() {
        @Override
        public InstalledApp createFromParcel(Parcel in) {
            return new InstalledApp(ApplicationInfo.CREATOR.createFromParcel(in));
        }

        @Override
        public InstalledApp[] newArray(int size) {
            return new InstalledApp[size];
        }
    };


    public static InstalledApp fromApplicationInfo(ApplicationInfo app) {
        return new InstalledApp(app);
    }

    /**
     * Streams the file through the digest in 64 KiB chunks, and returns null on any exception such
     * as a missing or unreadable file.
     */
    private static String getSHA256FromFileContent(String file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[1024 * 64];
            int bytesRead = 0;
            try (InputStream _is = new FileInputStream(new File(file))) {
                // read returns -1 at end of stream, which ends the loop; the > 0 check keeps the
                // final -1 and any empty read out of the digest.
                while (bytesRead != -1) {
                    bytesRead = _is.read(buffer);
                    if (bytesRead > 0) {
                        digest.update(buffer, 0, bytesRead);
                    }
                }
            }

            return bytesToHexString(digest.digest());
        } catch (Exception e) {
            return null;
        }
    }


    public String getApkDirectory() {
        return this.publicSourceDir;
    }

    public Drawable getIcon() {
        // UareSAFEApplication.mContext must already be set before this is called, and the same
        // holds for getName.
        return loadIcon(UareSAFEApplication.mContext.getPackageManager());
    }

    public String getName() {
        return loadLabel(UareSAFEApplication.mContext.getPackageManager()).toString();
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Re-reads and hashes the whole APK on every call, so this is blocking file I/O.
     */
    public String getSha256() {
        return getSHA256FromFileContent(this.sourceDir);
    }

    /**
     * File.length gives 0 when the path does not exist.
     */
    public long getSizeInBytes() {
        File file = new File(this.publicSourceDir);
        return file.length();
    }
}
