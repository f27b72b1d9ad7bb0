/*
 * Receives the result of a QiWuSDK init and hands it on as a task posted to ThreadDispatcher. A
 * failure posts an ErrorNotifier with the message, and a success posts a DuiLiteInitTask to start
 * the next SDK.
 */
package app.renberia.init;

import com.dravavio.qiwu.IQiWuSDK;
import com.dravavio.qiwu.QiWuSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.dispatch.ThreadDispatcher;
import app.log.AsrLog;

import selbevia.obfuscator.StringDecoder;

/**
 * 语音初始化
 * 
 */
public final class QiWuInitListener implements IQiWuSDK.InitListener {
    public final QiWuSDK sdk;
    public final Function1<String, Unit> callback;

    public QiWuInitListener(QiWuSDK sdk, Function1<? super String, Unit> actionCallback2) {
        this.sdk = sdk;
        this.callback = (Function1<String, Unit>) actionCallback2;
    }

    @Override
    public void onInitError(int i, String str) {
        AsrLog.logError(str);
        // In both callbacks the listener detaches itself from the singleton before posting, so the
        // singleton no longer holds this listener or its callback.
        this.sdk.setInitListener(null);
        ThreadDispatcher.INSTANCE.postTask(new ErrorNotifier(this.callback, str));
    }

    @Override
    public void onInitSucceed() {
        AsrLog.logInfo(StringDecoder.decode(new byte[]{}, ""));
        this.sdk.setInitListener(null);
        ThreadDispatcher.INSTANCE.postTask(new DuiLiteInitTask(this.callback));
    }
}
