package com.zenmeren.uaresafe.utils;

import java.text.DateFormat;
import java.util.Locale;

public abstract class DateUtils {

    /**
     * Short date in the device's locale.
     */
    public static DateFormat getLocaleDateFormat() {
        return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
    }
}
