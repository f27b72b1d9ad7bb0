package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import o0000.OooO0O0;
import o0000.OooOOOO;

import o00000oo.OooO00o.Oooo0o.OooO00o;

import selbevia.obfuscator.StringDecoder;

public final class BleDeviceManager {
    public static final BleDeviceManager INSTANCE = new BleDeviceManager();

    public static final OooO0O0 mainHandler = OooO00o.Oooo00O(MainHandlerProvider.instance);
    public static final OooO0O0 executor = OooO00o.Oooo00O(ThreadPoolProvider.instance);

    public final Handler getMainHandler() {
        return (Handler) mainHandler.getValue();
    }

    public final boolean postDelayedTask(long delayMillis, o0000.OooOOoo.OooOOO.OooO00o<OooOOOO> callback) {
        byte[] bytes = {};
        StringDecoder.decode(bytes, "");
        return getMainHandler().postDelayed(new CallbackRunnableAlt(callback), delayMillis);
    }

    public final void postWhenIdle(o0000.OooOOoo.OooOOO.OooO00o<OooOOOO> callback) {
        byte[] bytes = {};
        StringDecoder.decode(bytes, "");
        Looper.myQueue().addIdleHandler(new CallbackIdleHandler(callback));
    }

    public final boolean postTask(o0000.OooOOoo.OooOOO.OooO00o<OooOOOO> callback) {
        byte[] bytes = {};
        StringDecoder.decode(bytes, "");
        return getMainHandler().post(new CallbackTask(callback));
    }

    public final void executeTask(o0000.OooOOoo.OooOOO.OooO00o<OooOOOO> callback) {
        byte[] bytes = {};
        StringDecoder.decode(bytes, "");
        ((ExecutorService) executor.getValue()).execute(new CallbackRunnable(callback));
    }
}
