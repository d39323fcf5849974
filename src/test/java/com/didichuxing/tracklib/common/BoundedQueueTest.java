/*
 * Checks BoundedQueue: beyond its size it drops the oldest item and passes it to the eviction
 * callback, it ignores null, and drainAll returns what remains, oldest first.
 */
package com.didichuxing.tracklib.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BoundedQueueTest {

    @Test(timeout = 5000)
    public void evictsOldestAndReportsIt() {
        List<String> evicted = new ArrayList<>();
        BoundedQueue<String> queue = new BoundedQueue<>(2, evicted::add);
        queue.add("a");
        queue.add("b");
        // Null is neither stored nor counted, so it is "c" that pushes out "a".
        queue.add(null);
        queue.add("c");
        assertEquals(List.of("a"), evicted);
        assertEquals(List.of("b", "c"), queue.drainAll());

        // a size that is not positive keeps only the newest item instead of spinning
        BoundedQueue<String> unsized = new BoundedQueue<>(0, evicted::add);
        unsized.add("d");
        unsized.add("e");
        // "e" evicts "d", which is reported to the same list after "a".
        assertEquals(List.of("a", "d"), evicted);
        assertEquals(List.of("e"), unsized.drainAll());
    }
}
