package com.didichuxing.tracklib.common;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * 固定容量的队列。先进先出。
 */
public class BoundedQueue<T> {

    private int maxSize;
    private Deque<T> items = new LinkedList<>();
    private EvictionListener<T> listener;

    public BoundedQueue(int maxSize, EvictionListener<T> listener) {
        this(maxSize);
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * Only a positive maxSize is stored; any other value leaves the field at its default.
     */
    public BoundedQueue(int maxSize) {
        if (maxSize > 0) {
            this.maxSize = maxSize;
        }
    }

    public void add(T item) {
        // Null items are dropped, so a null from peek or poll always means the queue is empty.
        if (item == null) {
            return;
        }
        // Evicts oldest first until there is room, reporting each evicted item. With maxSize 3 and
        // 3 items, one is evicted before the new one goes in. With no positive maxSize, each add
        // evicts what is there and keeps only the new item.
        while (!items.isEmpty() && items.size() >= this.maxSize) {
            T removed = items.poll();
            if (listener != null) {
                listener.onEvicted(removed);
            }
        }
        items.add(item);
    }

    /**
     * 返回所有元素并清空队列
     */
    public List<T> drainAll() {
        List<T> result = new ArrayList<>(items.size());
        for (; ; ) {
            // Null means empty here because add never stores null.
            T first = items.peek();
            if (first == null) {
                break;
            }
            result.add(items.poll());
        }
        return result;
    }

    public T peek() {
        return this.items.peek();
    }

    public T peekLast() {
        return this.items.peekLast();
    }


    public T removeFirst() {
        return this.items.pollFirst();
    }

    public void clear() {
        this.items.clear();
    }

    public List<T> copyItems() {
        return new ArrayList<>(this.items);
    }

    public int size() {
        return this.items.size();
    }

    public interface EvictionListener<T> {

        void onEvicted(T value);
    }
}
