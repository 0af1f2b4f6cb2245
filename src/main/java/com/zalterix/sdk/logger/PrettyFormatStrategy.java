/*
 * Writes each log call as several android.util.Log lines under one combined tag, with options
 * fixed by its Builder. log prints the optional thread line, then the caller frames that loggerEnd
 * locates, then the message split on newlines.
 */
package com.zalterix.sdk.logger;

/**
 * Writes a log call as lines under one tag ("global tag-call tag"): the thread when asked, the
 * calling methods (methodCount frames, after skipping methodOffset frames above the logger's own),
 * then the message, line by line.
 */
public class PrettyFormatStrategy implements FormatStrategy {
    private final boolean showThreadInfo;
    private final int methodCount;
    private final int methodOffset;
    private final String tag;

    private PrettyFormatStrategy(Builder builder) {
        showThreadInfo = builder.showThreadInfo;
        methodCount = builder.methodCount;
        methodOffset = builder.methodOffset;
        tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, String onceOnlyTag, String message) {
        // A null or empty call tag uses the global tag alone; otherwise "PRETTY_LOGGER" with call
        // tag "Net" gives "PRETTY_LOGGER-Net".
        String fullTag = onceOnlyTag == null || onceOnlyTag.isEmpty() ? tag : tag + "-" + onceOnlyTag;
        if (showThreadInfo) {
            android.util.Log.println(priority, fullTag, "Thread: " + Thread.currentThread().getName());
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int start = loggerEnd(trace) + methodOffset;
        // Prints at most methodCount frames and stops at the end of the trace; a count of 0 or
        // less, or a start past the end, prints none.
        for (int i = start; i < Math.min(trace.length, start + methodCount); i++) {
            StackTraceElement e = trace[i];
            android.util.Log.println(priority, fullTag, e.getClassName() + "." + e.getMethodName()
                    + " (" + e.getFileName() + ":" + e.getLineNumber() + ")");
        }
        // String.valueOf turns a null message into "null", and each line becomes a separate log
        // entry under the same tag.
        for (String line : String.valueOf(message).split("\n")) {
            android.util.Log.println(priority, fullTag, line);
        }
    }

    /** The index of the first frame outside this logger package. */
    private static int loggerEnd(StackTraceElement[] trace) {
        int i = 0;
        // Example trace: [getThreadStackTrace, getStackTrace, PrettyFormatStrategy.log,
        // AndroidLogAdapter.log, Log.log, Log.e, Caller.run]. The first loop stops at index 2, the
        // first logger-package frame, and the second at 6, so Caller.run prints first.
        while (i < trace.length && !trace[i].getClassName().startsWith(Log.class.getPackage().getName())) {
            i++;
        }
        while (i < trace.length && trace[i].getClassName().startsWith(Log.class.getPackage().getName())) {
            i++;
        }
        return i;
    }

    public static class Builder {
        private boolean showThreadInfo = true;
        private int methodCount = 2;
        private int methodOffset = 0;
        private String tag = "PRETTY_LOGGER";

        public Builder showThreadInfo(boolean showThreadInfo) {
            this.showThreadInfo = showThreadInfo;
            return this;
        }

        public Builder methodCount(int methodCount) {
            this.methodCount = methodCount;
            return this;
        }

        public Builder methodOffset(int methodOffset) {
            this.methodOffset = methodOffset;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public PrettyFormatStrategy build() {
            return new PrettyFormatStrategy(this);
        }
    }
}
