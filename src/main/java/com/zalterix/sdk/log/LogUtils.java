package com.zalterix.sdk.log;

import android.app.Application;
import android.content.Context;

import com.zalterix.sdk.log.sender.CrashSender;

import org.acra.ACRA;
import org.acra.config.ACRAConfiguration;
import org.acra.config.ConfigurationBuilder;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderFactory;

/**
 * The SDK's crash log: the signed-in user's fields that crash reports carry, and the sign-up of
 * CrashSender with ACRA at app start.
 */
public class LogUtils {
    private static final LogUtils INSTANCE = new LogUtils();
    public String source;
    public String orgid;
    public String orgname;
    public String userid;
    public String username;
    public String usercnname;

    public static LogUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Lets ACRA send the app's crash reports through CrashSender.
     */
    @SuppressWarnings("unchecked")
    public void init(Application application) {
        ACRAConfiguration config = new ConfigurationBuilder(application)
                .setReportSenderFactoryClasses(new Class[]{CrashSenderFactory.class})
                .build();
        ACRA.init(application, config);
    }

    /**
     * Makes the CrashSender that ACRA sends each report with.
     */
    public static class CrashSenderFactory implements ReportSenderFactory {

        @Override
        public ReportSender create(Context context, ACRAConfiguration config) {
            return new CrashSender();
        }
    }
}
