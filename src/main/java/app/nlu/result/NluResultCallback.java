package app.nlu.result;

import com.dravavio.qiwu.bean.scene.Scene;
import com.dravavio.qiwu.module.nlu.INluManager;

import o0000.OooOOOO;
import o0000.OooOOoo.OooOOO.OooOo;

import app.log.AsrLog;

import selbevia.obfuscator.StringDecoder;

public final class NluResultCallback implements INluManager.NLUResultCallBack {

    public final OooOo<String, OooOOOO> callback;

    public NluResultCallback(OooOo<? super String, OooOOOO> action) {
        this.callback = (OooOo<String, OooOOOO>) action;
    }

    @Override
    public void onError(int code, String errorText) {
        String msg = StringDecoder.decode(new byte[]{}, "") + errorText + "" + code;
        
        AsrLog.error(msg);
        
        this.callback.OooO0Oo(null);
    }

    @Override
    public void onResult(Scene result, String originResult) {
        StringDecoder.decode(new byte[]{}, "");
        
        AsrLog.log(String.valueOf(originResult));
        AsrLog.log(result.toString());
        
        int type = result.intent_type;
        boolean iseer = ( type == 80200 || o0000.OooOOoo.OooOOOO.OooOOOO.OooO00o(result.speakContent,
                StringDecoder.decode(new byte[]{}, "")));

        if (iseer) {
            this.callback.OooO0Oo(originResult);
        }
        else {
            this.callback.OooO0Oo(originResult);
        }
    }
}
