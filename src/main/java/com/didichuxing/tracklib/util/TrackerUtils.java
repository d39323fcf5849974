package com.didichuxing.tracklib.util;

import com.didichuxing.tracklib.model.TimedItem;

import java.util.Queue;

public final class TrackerUtils {

    private TrackerUtils() {
    }

    /**
     * Drops items from the head while they are more than windowMillis older than the newest item
     * of the queue. With a window of 1000 and the newest at 5000, 3999 goes and 4000 stays.
     */
    public static <T extends TimedItem> void removeExpired(Queue<T> queue, long windowMillis) {
        long newest = Long.MIN_VALUE;
        for (T item : queue) {
            newest = Math.max(newest, item.getTimeStamp());
        }
        while (true) {
            T head = queue.peek();
            if (head == null || newest - head.getTimeStamp() <= windowMillis) {
                return;
            }
            queue.poll();
        }
    }
}
