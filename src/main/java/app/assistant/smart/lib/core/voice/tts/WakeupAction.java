package app.assistant.smart.lib.core.voice.tts;

import com.dravavio.qiwu.module.tts.ITTS;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands the state code of a spoken reply on to the voice dialog's next step. */
public final class WakeupAction implements ITTS.ITTSCallBack {
    public final Function1<Integer, Unit> callback;

    public WakeupAction(Function1<Integer, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int stateCode) {
        callback.invoke(stateCode);
    }
}
