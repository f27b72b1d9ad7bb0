/*
 * Receives the SDK's initialization outcome and logs it. It then posts a follow-up task on
 * ThreadDispatcher: CleanupTask on failure and StartupTask on success. Both tasks get the same
 * result callback.
 */
package app.voice.startup;

import com.quavador.DUILiteSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.dispatch.ThreadDispatcher;

import app.log.AsrLog;

import selbevia.obfuscator.StringDecoder;

/**
 * AI部分初始化回调
 */
public final class SdkInitListener implements DUILiteSDK.InitListener {
    public final Function1<String, Unit> onResult;

    public SdkInitListener(Function1<? super String, Unit> callback) {
        this.onResult = (Function1<String, Unit>) callback;
    }

    @Override
    public void error(String err, String errmsg) {
        // String.valueOf turns a null errmsg into the text "null" for the log. The raw value still
        // goes to CleanupTask.
        AsrLog.logError(String.valueOf(errmsg));
        ThreadDispatcher.INSTANCE.postTask(
                new CleanupTask(onResult, errmsg)
        );
    }

    @Override
    public void success() {
        AsrLog.logInfo(StringDecoder.decode(new byte[]{}, ""));
        // StartupTask itself does not call onResult. It passes it on to SessionCleanup.
        ThreadDispatcher.INSTANCE.postTask(
                new StartupTask(onResult)
        );
    }
}
