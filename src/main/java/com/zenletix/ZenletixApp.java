package com.zenletix;

import com.ixranix.justmoment.JustMomentApplication;

/**
 * The app: the moment module's set-up runs through JustMomentApplication.
 */
public class ZenletixApp extends JustMomentApplication {
    private static ZenletixApp instance;

    public static ZenletixApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
