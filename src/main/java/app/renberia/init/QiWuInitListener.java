package app.renberia.init;

import com.dravavio.qiwu.IQiWuSDK;
import com.dravavio.qiwu.QiWuSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.dispatch.ThreadDispatcher;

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
