package com.didichuxing.tracklib.model;

/**
 * 带时间戳的数据。
 */
public interface TimedItem {

    /**
     * Milliseconds, on the same clock for all items of one queue.
     */
    long getTimeStamp();
}
