package app.voice.wakeup.action;

import com.dravavio.qiwu.module.tts.ITTS;

/** Marks speech output as ready (WakeupFlags.enabled) once the TTS engine's init succeeds. */
public final class TtsInitCallback implements ITTS.InitCallBack {
    @Override
    public void onInitSucceed() {
        WakeupFlags.enabled = true;
    }

    @Override
    public void onInitError(int code, String msg) {
        WakeupFlags.enabled = false;
    }
}
