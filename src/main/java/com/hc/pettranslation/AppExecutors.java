/*
 * Runs network work on a shared cached thread pool, which reuses idle threads and creates new ones
 * when all are busy.
 */
package com.hc.pettranslation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求线程池
 */
public class AppExecutors {

    private static final ExecutorService NETWORK_IO = Executors.newCachedThreadPool();

    public static void runNetworkIO(Runnable runnable) {
        NETWORK_IO.execute(runnable);
    }
}
