package com.didichuxing.tracklib.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BoundedQueueTest {

    @Test
    public void evictsOldestAndReportsIt() {
        List<String> evicted = new ArrayList<>();
        BoundedQueue<String> queue = new BoundedQueue<>(2, evicted::add);
        queue.add("a");
        queue.add("b");
        queue.add(null);
        queue.add("c");
        assertEquals(List.of("a"), evicted);
        assertEquals(List.of("b", "c"), queue.drainAll());
    }
}
