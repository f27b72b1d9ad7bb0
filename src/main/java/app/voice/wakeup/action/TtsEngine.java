package app.voice.wakeup.action;

import com.dravavio.qiwu.module.tts.ITTS;
import com.quavador.kernel.Utils;

import app.file.Logger2;

/**
 * The speech SDK's synthesis engine as the app's ITTS. Synthesis runs in the SDK's native kernel;
 * without it (Utils.loaded false) init fails with -1 and nothing is spoken: each play answers
 * TTS_STATE_ERROR_NO_INIT.
 */
public final class TtsEngine implements ITTS {
    private boolean ready;

    @Override
    public void init(InitCallBack callBack) {
        ready = Utils.loaded;
        if (!ready) {
            Logger2.warn("AICloudTTSEngine", "native library not loaded");
            callBack.onInitError(-1, "native library not loaded");
            return;
        }
        callBack.onInitSucceed();
    }

    @Override
    public void play(String msg, ITTSCallBack ttsCallBack) {
        if (ttsCallBack != null) {
            ttsCallBack.onResult(ready ? TTS_STATE_ERROR : TTS_STATE_ERROR_NO_INIT);
        }
    }

    @Override
    public void play(ITTSTask task, ITTSCallBack ttsCallBack) {
        play((String) null, ttsCallBack);
    }

    @Override
    public void stop() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public int release() {
        ready = false;
        return 0;
    }

    @Override
    public int setVolume(float vol) {
        return 0;
    }
}
