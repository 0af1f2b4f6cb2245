package com.imLib.common.util;

import java.util.Collection;

/**
 * Stand-in for the IM library's helper (not served).
 */
public class CommonUtil {

    public static boolean isValid(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
