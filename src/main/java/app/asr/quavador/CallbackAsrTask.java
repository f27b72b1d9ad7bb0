package app.asr.quavador;

import com.dravavio.qiwu.module.asr.AsrTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reports the recognition result, or null on failure, to a callback. */
public final class CallbackAsrTask extends AsrTask {
    public final Function1<String, Unit> callback;
    public CallbackAsrTask(Function1<? super String, Unit> cb) {
        //noinspection unchecked
        callback = (Function1<String, Unit>) cb;
    }
    @Override public void onArsSucceed(String txt) { callback.invoke(txt); }
    @Override public void onArsFail()                { callback.invoke(null); }
}
