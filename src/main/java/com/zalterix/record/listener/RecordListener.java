package com.zalterix.record.listener;

/**
 * What the record fragment reports: the press started and the recorder is ready, the press ended,
 * a recording finished (file, name, length in ms), speech recognised (null when none), cancel.
 */
public interface RecordListener {

    default void recordStart() {
    }

    void recordStartFinish();

    void recordEndFinish(boolean isAnimationCompute);

    void insideFinish(String text);

    void recordFinish(String filePath, String fileName, long recordTime);

    void recordCancel();
}
