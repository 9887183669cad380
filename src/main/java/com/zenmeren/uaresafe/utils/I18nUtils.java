/*
 * Static helpers that route translation lookups, by resource id or by string, to the application
 * singleton.
 */
package com.zenmeren.uaresafe.utils;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;

import java.util.Map;

import java9.util.Maps;
import java9.util.Optional;

public abstract class I18nUtils {
    /**
     * Maps ISO language codes to the resource ids of their translated language names, in an
     * unmodifiable map.
     */
    public final static Map<String, Integer> sLanguageTranslations = Maps.of(
            "es", R.string.TR_ESPANOL,
            "en", R.string.TR_INGLES
    );

    public static String getTranslatedResource(final int resourceTranslationCode) {
        return UareSAFEApplication.INSTANCE.getTranslatedResource(resourceTranslationCode);
    }

    public static String getTranslatedResource(final String original) {
        return UareSAFEApplication.INSTANCE.getTranslatedResource(original);
    }

    public static String getTranslatedResourceForFormat(final int resourceTranslationCode) {
        // Replaces every %@ with %s so the text works with String.format; for example, "Hola %@"
        // becomes "Hola %s".
        return UareSAFEApplication.INSTANCE.getTranslatedResource(resourceTranslationCode).replace("%@", "%s");
    }

    public static String getLanguageAsTranslation(final String languageIso) {
        // A code missing from the map, such as "fr", yields the placeholder " - ".
        return Optional.ofNullable(sLanguageTranslations.get(languageIso)).map(UareSAFEApplication.INSTANCE::getTranslatedResource).orElse(" - ");
    }
}
