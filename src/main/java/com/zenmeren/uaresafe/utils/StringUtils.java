/*
 * Small string helpers that accept null.
 */
package com.zenmeren.uaresafe.utils;

import android.util.Patterns;

public abstract class StringUtils {

    public static boolean isEmpty(String text) {
        // Whitespace-only text counts as empty, so "  " is empty.
        return text == null || text.trim().isEmpty();
    }

    /**
     * Null becomes "".
     */
    public static String getStringNullSafe(String text) {
        return text == null ? "" : text;
    }

    public static boolean isEmailValid(String email) {
        // Uses Android's built-in email pattern; null is never valid.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Play product titles end with the app name in brackets, e.g. "VPN 1 month (UareSAFE)" gives
     * "VPN 1 month".
     */
    public static String removeAppNameFromProduct(String productTitle) {
        if (productTitle == null) return "";
        int index = productTitle.lastIndexOf(" (");
        // index > 0 leaves a title that starts with " (" unchanged. A title not ending in ")",
        // such as "VPN (1) month", is also unchanged.
        return index > 0 && productTitle.endsWith(")") ? productTitle.substring(0, index) : productTitle;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat(int value, String text) {
        // The value goes after the text despite the argument order: concat(5, "x") gives "x5".
        return text + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
