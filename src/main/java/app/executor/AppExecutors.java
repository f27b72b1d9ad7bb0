/*
 * Shares three process-wide executors as static fields: one that posts to the Android main thread,
 * one serial background thread, and a two-thread pool.
 */
package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Global executor pools for the whole application.
 */
public abstract class AppExecutors
{
    public static final MainThreadExecutor mainExecutor = new MainThreadExecutor();
    public static final Executor singleExecutor = Executors.newSingleThreadExecutor();
    public static final Executor poolExecutor = Executors.newFixedThreadPool(2);
}
