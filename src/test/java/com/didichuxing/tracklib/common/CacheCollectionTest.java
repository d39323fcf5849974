/*
 * Checks CacheCollection, which keeps TimedItems in arrival order and expires from the front those
 * more than its window older than a newly added item. A minimum interval drops items too soon
 * after the last kept one or duplicating it. Force-add bypasses that check, and queries return a
 * time range or the last N items.
 */
package com.didichuxing.tracklib.common;

import static org.junit.Assert.assertEquals;

import com.didichuxing.tracklib.model.TimedItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CacheCollectionTest {

    /**
     * Maps items to their timestamps so whole lists can be compared with List.of.
     */
    private static List<Long> times(List<Item> items) {
        List<Long> out = new ArrayList<>();
        for (Item item : items) {
            out.add(item.ts);
        }
        return out;
    }

    @Test
    public void intervalForceAddAndExpiry() {
        CacheCollection<Item> cache = new CacheCollection<>(1000, false);
        cache.setMinIntervalMillis(1000);
        // With a 1000 ms interval, 5000 is kept, 5600 is only 600 later, 6000 is exactly 1000
        // later and kept, and 4000 comes next.
        for (long ts : new long[] {5000, 5600, 6000, 6000, 4000}) {
            cache.add(new Item(ts));
        }
        // 5600 is too soon, the second 6000 a duplicate; the earlier 4000 passes and is stored
        assertEquals(List.of(5000L, 6000L, 4000L), times(cache.snapshot()));
        cache.setForceAdd(true);
        cache.add(new Item(4000));
        // Force-add stores a second 4000 that the interval check would refuse as a duplicate,
        // giving 4 items.
        assertEquals(4, cache.size());

        cache.setMinIntervalMillis(0);
        // Adding 7000 runs expiry with a 1000 ms window.
        cache.add(new Item(7000));
        // 5000 is more than 1000 before 7000 and goes; 6000 stays; 4000 is behind it in the queue
        assertEquals(List.of(6000L, 4000L, 4000L, 7000L), times(cache.snapshot()));
    }

    @Test
    public void betweenAndLastN() {
        CacheCollection<Item> cache = new CacheCollection<>(100_000);
        for (long ts : new long[] {1000, 1500, 2000, 2500, 3000}) {
            cache.add(new Item(ts));
        }
        // getBetween includes the start and excludes the end, so 1000 to 2000 gives 1000 and 1500
        // but not 2000.
        assertEquals(List.of(1000L, 1500L), times(cache.getBetween(1000, 2000)));
        // Equal bounds give an empty list.
        assertEquals(List.of(), cache.getBetween(2000, 2000));
        assertEquals(List.of(), cache.getBetween(0, 2000));
        // getLastN returns the newest n in arrival order.
        assertEquals(List.of(2000L, 2500L, 3000L), times(cache.getLastN(3)));
        // Asking for more than are stored returns all 5.
        assertEquals(5, cache.getLastN(9).size());
    }

    /**
     * Minimal TimedItem whose timestamp is fixed at construction.
     */
    static class Item implements TimedItem {
        final long ts;

        Item(long ts) {
            this.ts = ts;
        }

        @Override
        public long getTimeStamp() {
            return ts;
        }
    }
}
