/*
 * Passes every log line, whatever its priority or tag, straight to the FormatStrategy given at
 * construction, which decides how it is written.
 */
package com.zalterix.sdk.logger;

/**
 * Writes to Android's log through its format strategy.
 */
public class AndroidLogAdapter implements LogAdapter {
    private final FormatStrategy formatStrategy;

    public AndroidLogAdapter(FormatStrategy formatStrategy) {
        this.formatStrategy = formatStrategy;
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    @Override
    public void log(int priority, String tag, String message) {
        formatStrategy.log(priority, tag, message);
    }
}
