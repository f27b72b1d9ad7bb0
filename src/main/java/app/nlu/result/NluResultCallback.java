/*
 * Adapts NLU results to a one-argument Kotlin callback. Errors are logged with their text and code
 * and passed on as null, while results are logged and their original text is passed on.
 */
package app.nlu.result;

import com.dravavio.qiwu.bean.scene.Scene;
import com.dravavio.qiwu.module.nlu.INluManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.log.AsrLog;

import selbevia.obfuscator.StringDecoder;

public final class NluResultCallback implements INluManager.NLUResultCallBack {

    public final Function1<String, Unit> callback;

    public NluResultCallback(Function1<? super String, Unit> action) {
        this.callback = (Function1<String, Unit>) action;
    }

    @Override
    public void onError(int code, String errorText) {
        String msg = StringDecoder.decode(new byte[]{}, "") + errorText + "" + code;
        
        AsrLog.error(msg);
        
        // A null argument tells the callback that the request failed.
        this.callback.invoke(null);
    }

    @Override
    public void onResult(Scene result, String originResult) {
        StringDecoder.decode(new byte[]{}, "");
        
        AsrLog.log(String.valueOf(originResult));
        // Logs both the raw text and the parsed scene before branching.
        AsrLog.log(result.toString());
        
        int type = result.intent_type;
        // iseer is true for intent type 80200 or a matching speakContent, yet both branches pass
        // the raw originResult to the callback.
        boolean iseer = ( type == 80200 || Intrinsics.areEqual(result.speakContent,
                StringDecoder.decode(new byte[]{}, "")));

        if (iseer) {
            this.callback.invoke(originResult);
        }
        else {
            this.callback.invoke(originResult);
        }
    }
}
