package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import selbevia.obfuscator.StringDecoder;

public class ThreadDispatcher {
    public static final ThreadDispatcher INSTANCE = new ThreadDispatcher();
    public static final ThreadDispatcher instance = INSTANCE;

    public static final Lazy mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    public static final Lazy executor = LazyKt.lazy(ThreadPoolProvider.INSTANCE);

    public final Handler getMainHandler() {
        return (Handler) mainHandler.getValue();
    }

    public final boolean postDelayedTask(long delayMillis, Function0<?> callback) {
        byte[] bytes = {};
        StringDecoder.decode(bytes, "");
        return getMainHandler().postDelayed(new CallbackRunnableAlt(callback), delayMillis);
    }

    public final void postWhenIdle(Function0<?> callback) {
        byte[] bytes = {};
        StringDecoder.decode(bytes, "");
        Looper.myQueue().addIdleHandler(new CallbackIdleHandler(callback));
    }

    public final boolean postTask(Function0<?> callback) {
        byte[] bytes = {};
        StringDecoder.decode(bytes, "");
        return getMainHandler().post(new CallbackTask(callback));
    }

    public final void executeTask(Function0<?> callback) {
        byte[] bytes = {};
        StringDecoder.decode(bytes, "");
        ((ExecutorService) executor.getValue()).execute(new CallbackRunnable(callback));
    }

    public final void execute(Function0<?> callback) {
        executeTask(callback);
    }
}
