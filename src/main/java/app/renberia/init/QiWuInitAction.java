package app.renberia.init;

import com.quavador.DUILiteSDK;
import com.dravavio.qiwu.QiWuSDK;
import com.dravavio.qiwu.config.QiWuInitConfig;

import o0000.OooOOOO;
import o0000.OooOOoo.OooOOO.OooOo;
import o0000.OooOOoo.OooOOOO.OooOo00;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;
import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

public final class QiWuInitAction extends OooOo00 implements OooOo {
    public final OooOo<String, OooOOOO> callback;
    public final FragmentActivity activity;
    public final QiWuManager manager;

    @Override
    public Object OooO0Oo(Object obj) {
        StringDecoder.decode(new byte[]{}, "");
        if (DUILiteSDK.isAuthorized(UserSession.application)) {
            this.callback.OooO0Oo(null);
        } else {
            UiHelper.showOrUpdateProgress(this.activity, StringDecoder.decode(new byte[]{}, ""));
            QiWuManager.currentActivity = this.activity;
            OooOo<String, OooOOOO> callback = this.callback;
            QiWuSDK qiWuSdk = QiWuSDK.getInstance();
            qiWuSdk.setInitListener(new QiWuInitListener(qiWuSdk, callback));
            qiWuSdk.init(UserSession.application, new QiWuInitConfig.Build().appKey(StringDecoder.decode(new byte[]{}, "")).appSecret(StringDecoder.decode(new byte[]{}, "")).appUid(StringDecoder.decode(new byte[]{}, "")).build());
        }
        return OooOOOO.OooO00o;
    }

    public QiWuInitAction(OooOo<? super String, OooOOOO> actionCallback2, FragmentActivity activity, QiWuManager manager) {
        super(1);
        this.callback = (OooOo<String, OooOOOO>) actionCallback2;
        this.activity = activity;
        this.manager = manager;
    }
}
