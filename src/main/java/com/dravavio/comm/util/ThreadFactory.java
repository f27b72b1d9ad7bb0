package com.dravavio.comm.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The SDK's shared pool for ordinary background work (recording loops and the like). */
public final class ThreadFactory {
    private static ThreadPoolExecutor normalPool;

    private ThreadFactory() {
    }

    public static synchronized ThreadPoolExecutor getNormaPool() {
        if (normalPool == null) {
            int cores = Runtime.getRuntime().availableProcessors();
            normalPool = new ThreadPoolExecutor(cores, cores * 2 + 1, 60L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>());
        }
        return normalPool;
    }
}
