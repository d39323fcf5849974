/*
 * Keeps a thread-safe, insertion-ordered cache of timestamped items and prunes it against
 * windowMillis with TrackerUtils.removeExpired after each accepted add. An add passes two filters
 * in order: isIntervalOk rejects items that come too soon after the last accepted one, then
 * isForceOrChanged rejects an item with the same timestamp as the last one unless forceAdd is set.
 * lastItem feeds both filters and changes only when an item is actually queued. Readers either
 * copy the queue (snapshot, getBetween, getLastN) or empty it (drainAll).
 */
package com.didichuxing.tracklib.common;

import com.didichuxing.tracklib.model.TimedItem;
import com.didichuxing.tracklib.util.TrackerUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 数据缓存队列。
 */
public class CacheCollection<T extends TimedItem> {

    private static final String TAG = "CacheCollection";

    /**
     * ConcurrentLinkedQueue allows add and poll from several threads without locks, but its
     * iteration is weakly consistent and size() walks the nodes, so counts and copies can disagree
     * while adds are running.
     */
    private Queue<T> queue = new ConcurrentLinkedQueue<>();
    /**
     * 接受的数据的最大存活时间
     */
    private long windowMillis;

    /**
     * 接收的数据的最小时间间隔
     */
    private long minIntervalMillis = 0;
    /**
     * 是否一定添加，无论 add 的对象的时间戳是否和之前的相同
     */
    private boolean forceAdd = true;

    /**
     * clear() and drainAll leave this set, so the interval and duplicate checks still compare
     * against the item added before the queue was emptied.
     */
    private T lastItem; // 上次 add 的对象

    public CacheCollection(long windowMillis, boolean forceAdd) {
        this.windowMillis = windowMillis;
        this.forceAdd = forceAdd;
    }

    public CacheCollection(long windowMillis) {
        this(windowMillis, true);
    }

    public void add(T item) {
        if (item != null) {
            if (!isIntervalOk(item)) {
                return;
            }

            // With forceAdd false, a first item stamped 1000 is queued and a second stamped 1000
            // is dropped, leaving lastItem unchanged.
            if (isForceOrChanged(item)) {
                queue.add(item);
                // Pruning runs only on accepted adds, so a cache that stops receiving items keeps
                // whatever it holds.
                TrackerUtils.removeExpired(queue, windowMillis);
                this.lastItem = item;
            }
        }
    }

    /**
     * 是否要加入新元素
     */
    private boolean isForceOrChanged(T item) {
        return forceAdd
                ||
                lastItem == null
                ||
                item.getTimeStamp() != lastItem.getTimeStamp();
    }

    /**
     * 与上次 add 的元素的时间间隔是否满足最小时间间隔
     */
    private boolean isIntervalOk(T item) {
        if (minIntervalMillis <= 0) {
            return true;
        }
        if (lastItem == null) {
            return true;
        }
        long interval = item.getTimeStamp() - lastItem.getTimeStamp();
        // An item as old as or older than the last one passes this check; with a 500 ms minimum
        // and last at 1000, 1200 gives 200 and is rejected, 1500 is accepted, and 900 gives -100
        // and passes.
        if (interval <= 0) {
            return true;
        }
        return interval >= minIntervalMillis;
    }

    /**
     * 是否强制将新的数据存入缓存
     */
    public void setForceAdd(boolean forceAdd) {
        this.forceAdd = forceAdd;
    }

    public List<T> snapshot() {
        return new ArrayList<>(queue);
    }

    public List<T> drainAll() {
        List<T> items = new LinkedList<>();
        while (true) {
            T item = queue.poll();
            if (item == null) {
                break;
            }
            items.add(item);
        }
        return items;
    }

    public void clear() {
        queue.clear();
    }

    public long getWindowMillis() {
        return windowMillis;
    }

    public void setWindowMillis(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public int size() {
        return queue.size();
    }

    public T peek() {
        return queue.peek();
    }

    public void setMinIntervalMillis(long minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }

    /**
     * 获取上次 add 的元素。
     */
    public T getLast() {
        return lastItem;
    }

    public boolean isPeekOlderThan(long millis) {
        T first = peek();
        // Checks the head, the earliest inserted item; an empty queue gives false.
        return first != null && System.currentTimeMillis() - first.getTimeStamp()
                >= millis;
    }

    /**
     * 获取 [beginMillis, endMillis) 时间范围内的数据
     */
    public List<T> getBetween(long beginMillis, long endMillis) {
        com.didichuxing.tracklib.util.LogUtils.log(
                "[CacheCollection] startMillis: " + beginMillis + " " +
                        "endMillis: " + endMillis + " size: " + queue.size());
        List<T> result = new LinkedList<>();
        // Zero or negative bounds, or an empty range, give an empty list; otherwise [1000, 2000)
        // keeps 1000 and excludes 2000.
        if (beginMillis <= 0 || endMillis <= 0 || endMillis <= beginMillis) {
            return result;
        }
        for (T item : queue) {
            long ts = item.getTimeStamp();
            if (ts >= beginMillis && ts < endMillis) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * 获取最后的 count 个数据。如果数据不足 count 个，返回所有数据。
     */
    public List<T> getLastN(int count) {
        List<T> result = new ArrayList<>(count);
        // With 5 items and count 3, ignoreCount is 2 and the loop keeps the 3rd to 5th items;
        // count must not be negative, since ArrayList rejects a negative capacity.
        int ignoreCount = queue.size() - count;
        if (ignoreCount < 0) {
            ignoreCount = 0;
        }
        int i = 0;
        for (T item : queue) {
            i++;
            if (i > ignoreCount) {
                result.add(item);
            }
        }
        return result;
    }

    public long getMinIntervalMillis() {
        return minIntervalMillis;
    }


}
