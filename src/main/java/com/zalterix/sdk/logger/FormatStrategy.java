package com.zalterix.sdk.logger;

/**
 * Turns one log call into the lines written.
 */
public interface FormatStrategy {

    void log(int priority, String tag, String message);
}
