package app.renberia.init;

import o0000.OooOOOO;
import o0000.OooOOoo.OooOOO.OooOo;
import o0000.OooOOoo.OooOOOO.OooOo00;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

/**
 * 初始化异常
 * 
 */
public final class ErrorNotifier extends OooOo00 implements o0000.OooOOoo.OooOOO.OooO00o {
    public final OooOo<String, OooOOOO> callback;
    public final String message;

    @Override
    public Object OooO00o() {
        FragmentActivity hostActivity = QiWuManager.currentActivity;
        if (hostActivity != null) {
            UiHelper.dismissProgress(hostActivity);
        }
        QiWuManager.currentActivity = null;
        OooOo<String, OooOOOO> actionCallback2 = this.callback;
        if (actionCallback2 != null) {
            actionCallback2.OooO0Oo(this.message);
        }
        return OooOOOO.OooO00o;
    }

    public ErrorNotifier(OooOo<? super String, OooOOOO> actionCallback2, String str) {
        super(0);
        this.callback = (OooOo<String, OooOOOO>) actionCallback2;
        this.message = str;
    }
}
