package com.zenmeren.uaresafe.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public abstract class StaticResources {
    public static final SimpleDateFormat DATE_FORMAT_DATE_HOUR = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMAT_API = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMAT_HOUR = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMAT_VPN = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    static {
        // Pinned to UTC because the pattern writes a literal Z instead of the real offset; the
        // other formats use the device time zone.
        DATE_FORMAT_API.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
