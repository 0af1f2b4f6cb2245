package com.zalterix.goldteam.util;

/**
 * String helpers of the moment module.
 */
public class Utils_String {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
