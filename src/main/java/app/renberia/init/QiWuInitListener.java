package app.renberia.init;

import com.dravavio.qiwu.IQiWuSDK;
import com.dravavio.qiwu.QiWuSDK;

import o0000.OooOOOO;
import o0000.OooOOoo.OooOOO.OooOo;

import app.dispatch.ThreadDispatcher;

import selbevia.obfuscator.StringDecoder;

/**
 * 语音初始化
 * 
 */
public final class QiWuInitListener implements IQiWuSDK.InitListener {
    public final QiWuSDK sdk;
    public final OooOo<String, OooOOOO> callback;

    public QiWuInitListener(QiWuSDK sdk, OooOo<? super String, OooOOOO> actionCallback2) {
        this.sdk = sdk;
        this.callback = (OooOo<String, OooOOOO>) actionCallback2;
    }

    @Override
    public void onInitError(int i, String str) {
        o000OO.OooO00o.OooO0O0.OooO00o(str);
        this.sdk.setInitListener(null);
        ThreadDispatcher.INSTANCE.postTask(new ErrorNotifier(this.callback, str));
    }

    @Override
    public void onInitSucceed() {
        o000OO.OooO00o.OooO0O0.OooO0O0(StringDecoder.decode(new byte[]{}, ""));
        this.sdk.setInitListener(null);
        ThreadDispatcher.INSTANCE.postTask(new DuiLiteInitTask(this.callback));
    }
}
