package app.asr.quavador;

import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.QiWuAsrManager;

/** Marks ASR as ready and installs the text listener once init succeeds. */
public final class AsrInitCallback implements IAsr.InitCallBack {
    @Override
    public void onInitSucceed() {
        AsrState.ready = true;
        QiWuAsrManager.getInstance().setAsrListener(new AsrTextListener());
    }
    @Override public void onInitError(int code, String msg) {}
}
