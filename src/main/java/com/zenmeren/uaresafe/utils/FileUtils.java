/*
 * Reads a byte count stored in a Bundle and turns byte counts into size text. Android's Formatter
 * picks the unit and locale formatting.
 */
package com.zenmeren.uaresafe.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;

import java9.util.function.Function;

public abstract class FileUtils {

    /**
     * Reads the byte count a dialog was given under "ARG_SIZE_IN_BYTES" (0 when absent).
     */
    public static final Function<Bundle, Long> GET_KBYTES_LENGTH = bundle -> bundle.getLong("ARG_SIZE_IN_BYTES", 0L);

    public static String formatBytes(Context context, long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }

    public static String formatBytesAsString(Context context, Long bytes) {
        // A null count is shown as 0 bytes.
        return formatBytes(context, bytes == null ? 0L : bytes);
    }
}
