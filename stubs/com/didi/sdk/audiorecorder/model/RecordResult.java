/*
 * Stands in for the recording library's result of one finished segment: the order it was
 * recorded for, when and why it began and ended, how long it lasted, and the URL the upload
 * server stored it at (null until it is uploaded).
 */
package com.didi.sdk.audiorecorder.model;

public class RecordResult {

    /** Why a segment began: the first start, a resume after a pause, or a split of a long one. */
    public static final int BEGIN_START = 1, BEGIN_RESUME = 2, BEGIN_SPLIT = 3;
    /** Why a segment ended: a pause, a stop, or the split length was reached. */
    public static final int END_PAUSE = 1, END_STOP = 2, END_SPLIT = 3;

    public String oid;
    public long beginTime;
    public int beginTimeType;
    public long endTime;
    public int endTimeType;
    /** Milliseconds. */
    public long duration;
    public String ossUrl;

    @Override
    public String toString() {
        return "RecordResult{oid=" + oid + ", beginTime=" + beginTime + ", beginTimeType=" + beginTimeType
                + ", endTime=" + endTime + ", endTimeType=" + endTimeType + ", duration=" + duration
                + ", ossUrl=" + ossUrl + '}';
    }
}
