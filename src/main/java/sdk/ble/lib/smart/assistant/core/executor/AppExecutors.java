/*
 * Shared static executors: one worker thread for tasks that must run in order, a fixed pool of two
 * threads, and a main-thread executor.
 */
package sdk.ble.lib.smart.assistant.core.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class AppExecutors {
    public static final Executor singleExecutor = Executors.newSingleThreadExecutor();
    public static final Executor poolExecutor = Executors.newFixedThreadPool(2);
    public static final MainThreadExecutor helper = new MainThreadExecutor();
}
