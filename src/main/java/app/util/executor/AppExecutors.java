/*
 * Shared executors made once when the class loads: main-thread posting, one serial background
 * thread, and a two-thread pool.
 */
package app.util.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class AppExecutors {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();
    public static final Executor singleThreadExecutor = Executors.newSingleThreadExecutor();
    public static final Executor fixedThreadPool = Executors.newFixedThreadPool(2);
}
