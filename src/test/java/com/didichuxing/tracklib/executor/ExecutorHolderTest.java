/*
 * Submits twenty numbered tasks to the shared executor and checks that all of them finish, in the
 * order they were submitted.
 */
package com.didichuxing.tracklib.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ExecutorHolderTest {

    @Test
    public void runsTasksOneAtATimeInOrder() throws Exception {
        // The tasks run on the executor's thread, so the list they append to is synchronized.
        List<Integer> ran = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(20);
        for (int i = 0; i < 20; i++) {
            int n = i;
            ExecutorHolder.getExecutor().execute(() -> {
                ran.add(n);
                done.countDown();
            });
        }
        // The timeout makes a stalled executor fail the test instead of hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            expected.add(i);
        }
        assertEquals(expected, ran);
    }
}
