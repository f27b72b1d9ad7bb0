package app.asr.quavador;

import com.dravavio.qiwu.module.asr.AsrTask;

import o0000.OooOOOO;
import o0000.OooOOoo.OooOOO.OooOo;

/** Reports the recognition result, or null on failure, to a callback. */
public final class CallbackAsrTask extends AsrTask {
    public final OooOo<String, OooOOOO> callback;
    public CallbackAsrTask(OooOo<? super String, OooOOOO> cb) {
        //noinspection unchecked
        callback = (OooOo<String, OooOOOO>) cb;
    }
    @Override public void onArsSucceed(String txt) { callback.OooO0Oo(txt); }
    @Override public void onArsFail()                { callback.OooO0Oo(null); }
}
