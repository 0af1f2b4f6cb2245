package com.zalterix.sdk.logger;

/**
 * Where Log hands each line.
 */
public interface LogAdapter {

    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}
