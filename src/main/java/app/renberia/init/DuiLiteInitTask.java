/*
 * Runs as a no-argument task that starts DUILiteSDK with the application and a config built from
 * four decoded strings, after QiWuInitListener reports that QiWu init succeeded.
 */
package app.renberia.init;

import com.quavador.DUILiteSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.quavador.DUILiteConfig;

import app.voice.startup.SdkInitListener;
import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

/**
 * 语音初始化
 * 
 */
public final class DuiLiteInitTask extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;

    @Override
    public Object invoke() {
        // The callback is not invoked here; it is handed to SdkInitListener, the listener passed
        // to this init call.
        DUILiteSDK.init(UserSession.application, new DUILiteConfig(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")), new SdkInitListener(this.callback));
        return Unit.INSTANCE;
    }

    public DuiLiteInitTask(Function1<? super String, Unit> actionCallback2) {
        super(0);
        this.callback = (Function1<String, Unit>) actionCallback2;
    }
}
