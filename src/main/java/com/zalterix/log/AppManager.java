package com.zalterix.log;

import android.content.Context;

/**
 * Knows the screen in front: BaseActivity sets it on create and resume. Before any screen, the
 * application context kept by the moment module's AppManager stands in.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private Context nowContext;

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void setNowContext(Context nowContext) {
        this.nowContext = nowContext;
    }

    public Context getNowContext() {
        return nowContext != null ? nowContext : com.zalterix.goldteam.util.AppManager.getAppManager().getAppContext();
    }
}
