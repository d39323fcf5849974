/*
 * Shares one single-thread executor for background work, created when the class loads. Tasks run
 * one at a time in submission order, and the unbounded queue never rejects them.
 */
package com.didichuxing.tracklib.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 持有线程池的 holder。
 */
public class ExecutorHolder {

    private static final Executor EXECUTOR;
    private static final int KEEP_ALIVE_SECONDS = 30;

    static {
        ThreadPoolExecutor tpe = new ThreadPoolExecutor(1, 1,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        // Lets the only thread exit after 30 idle seconds; the next task starts a new one.
        tpe.allowCoreThreadTimeOut(true);
        EXECUTOR = tpe;
    }

    private ExecutorHolder() {
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }

}
