package com.zalterix.log;

/**
 * The SDK's short log: one tag for the whole app.
 */
public class Log {
    public static final String TAG = "Zalterix";

    public static void w(String msg) {
        android.util.Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }
}
