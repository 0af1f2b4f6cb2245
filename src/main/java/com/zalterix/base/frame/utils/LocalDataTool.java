package com.zalterix.base.frame.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalterix.goldteam.util.AppManager;

/**
 * The app's local key-value store (shared preferences of the application).
 */
public class LocalDataTool {
    private static final LocalDataTool INSTANCE = new LocalDataTool();

    public static LocalDataTool getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppManager.getAppManager().getAppContext().getSharedPreferences("zenletix_local_data", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Gives "" when the key is unset.
     */
    public String getString(String key) {
        return prefs().getString(key, "");
    }
}
