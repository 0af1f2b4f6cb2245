package com.zalterix.base.frame.constants;

public class ConstantsData {
    /**
     * Set in builds of the plain product, which have no voice search.
     */
    public static boolean isYXTOnly = false;
}
