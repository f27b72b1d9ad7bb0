package app.renberia.init;

import com.quavador.DUILiteSDK;

import o0000.OooOOOO;
import o0000.OooOOoo.OooOOO.OooOo;
import o0000.OooOOoo.OooOOOO.OooOo00;

import o00000o0.OooO00o.Oooo0;

import app.voice.startup.SdkInitListener;
import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

/**
 * 语音初始化
 * 
 */
public final class DuiLiteInitTask extends OooOo00 implements o0000.OooOOoo.OooOOO.OooO00o {
    public final OooOo<String, OooOOOO> callback;

    @Override
    public Object OooO00o() {
        DUILiteSDK.init(UserSession.application, new Oooo0(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")), new SdkInitListener(this.callback));
        return OooOOOO.OooO00o;
    }

    public DuiLiteInitTask(OooOo<? super String, OooOOOO> actionCallback2) {
        super(0);
        this.callback = (OooOo<String, OooOOOO>) actionCallback2;
    }
}
