package app.voice.wakeup.action;

import com.dravavio.qiwu.module.tts.ITTS;

/** The callback of a read-out notification: nothing follows once it is spoken. */
public final class WakeupTtsListener implements ITTS.ITTSCallBack {
    public static final WakeupTtsListener INSTANCE = new WakeupTtsListener();

    @Override
    public void onResult(int stateCode) {
    }
}
