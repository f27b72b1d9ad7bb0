/*
 * Runs Kotlin callbacks on one of three targets: a background executor, the main-thread Handler,
 * or the calling thread's idle queue. The Handler and executor are each created on first use
 * through Lazy wrappers backed by provider objects. Each entry method wraps the action in a lambda
 * that calls a matching static run method, which invokes it. clearCallbacks discards whatever is
 * still queued on the main Handler.
 */
package app.thread.dispatch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import app.dispatch.MainHandlerProvider;
import app.dispatch.ThreadPoolProvider;

import selbevia.obfuscator.ObfuscatorRuntime;

public final class MainThreadDispatcher {
    public static final MainThreadDispatcher INSTANCE = new MainThreadDispatcher();
    /**
     * Kotlin's default lazy mode is synchronized, so each provider runs at most once even on
     * concurrent first access.
     */
    public static final Lazy mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    public static final Lazy executor = LazyKt.lazy(ThreadPoolProvider.INSTANCE);

    public final Handler getMainHandler() {
        return (Handler) mainHandler.getValue();
    }

    public final ExecutorService getExecutor() {
        return (ExecutorService) executor.getValue();
    }

    /**
     * Returns at once; any exception thrown by the action surfaces on the pool thread, not the
     * caller.
     */
    public final void execute(Function0<Unit> action) {
        byte[] data = new byte[0];
        ObfuscatorRuntime.check(data, "");
        getExecutor().execute(() -> runExecutedTask(action));
    }

    public static final void runExecutedTask(Function0<Unit> action) {
        byte[] data = new byte[0];
        ObfuscatorRuntime.check(data, "");
        action.invoke();
    }

    /**
     * The result is Handler.post's, which is false when the main looper is quitting and the action
     * will never run.
     */
    public final boolean post2(Function0<Unit> action) {
        byte[] data = new byte[0];
        ObfuscatorRuntime.check(data, "");
        return getMainHandler().post(() -> runPostedTask(action));
    }

    public static final void runPostedTask(Function0<Unit> action) {
        byte[] data = new byte[0];
        ObfuscatorRuntime.check(data, "");
        action.invoke();
    }

    public final void postIdle(Function0<Unit> action) {
        byte[] data = new byte[0];
        ObfuscatorRuntime.check(data, "");
        // Looper.myQueue uses the calling thread's looper, so this must be called from a thread
        // that has one.
        Looper.myQueue().addIdleHandler(() -> runIdleTask(action));
    }

    // Returning false removes the idle handler after it has run once.
    public static final boolean runIdleTask(Function0<Unit> action) {
        byte[] data = new byte[0];
        ObfuscatorRuntime.check(data, "");
        action.invoke();
        return false;
    }

    // Uses a delay of 200 ms when bit 0 of the mask is set.
    public static boolean dispatch$default(MainThreadDispatcher dispatcher, long j, Function0 action, int mask, Object marker) {
        // For example, mask 1 with j 0 posts after 200 ms, while mask 0 with j 50 posts after 50
        // ms.
        return dispatcher.postDelayed2((mask & 1) != 0 ? 200L : j, action);
    }

    public final boolean postDelayed2(long j, Function0<Unit> action) {
        byte[] data = new byte[0];
        ObfuscatorRuntime.check(data, "");
        return getMainHandler().postDelayed(() -> runDelayedTask(action), j);
    }

    public static final void runDelayedTask(Function0<Unit> action) {
        byte[] data = new byte[0];
        ObfuscatorRuntime.check(data, "");
        action.invoke();
    }

    /**
     * A null token removes every pending callback and message on this Handler, including delayed
     * ones. Idle handlers and executor tasks are not affected.
     */
    public final void clearCallbacks() {
        getMainHandler().removeCallbacksAndMessages(null);
    }
}
