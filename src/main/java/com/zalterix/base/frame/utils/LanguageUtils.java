/*
 * True when the default locale's language is English, whatever the region, for example en-US or
 * en-GB.
 */
package com.zalterix.base.frame.utils;

import java.util.Locale;

public class LanguageUtils {

    public static boolean isEnglish() {
        return Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage());
    }
}
