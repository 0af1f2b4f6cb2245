package com.zalterix.record.utils;

public class Constants {
    /**
     * Set while a record view is set up elsewhere in the app, so a screen does not set up another.
     */
    public static boolean isRecordInited = false;
}
