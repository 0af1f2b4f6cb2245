/*
 * Holds one Context for the process. getAppContext gives null until setAppContext runs, and
 * LocalDataTool reads it on every access, so it has to be set first.
 */
package com.zalterix.goldteam.util;

import android.content.Context;

/**
 * Keeps the application context for the moment module.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private Context appContext;

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    public Context getAppContext() {
        return appContext;
    }
}
