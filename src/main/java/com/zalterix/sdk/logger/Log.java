package com.zalterix.sdk.logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's log: each line goes to every adapter that takes its priority and tag.
 */
public class Log {
    private static final List<LogAdapter> ADAPTERS = new CopyOnWriteArrayList<>();

    public static void addLogAdapter(LogAdapter adapter) {
        ADAPTERS.add(adapter);
    }

    public static void e(String tag, String message) {
        log(android.util.Log.ERROR, tag, message);
    }

    private static void log(int priority, String tag, String message) {
        for (LogAdapter adapter : ADAPTERS) {
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, message);
            }
        }
    }
}
