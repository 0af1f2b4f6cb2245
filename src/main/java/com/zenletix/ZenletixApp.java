package com.zenletix;

import com.ixranix.justmoment.JustMomentApplication;
import com.zalterix.sdk.log.LogUtils;

/**
 * The app: the moment module's set-up runs through JustMomentApplication; crash reports go
 * through the SDK's CrashSender.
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
        LogUtils.getInstance().init(this);
    }
}
