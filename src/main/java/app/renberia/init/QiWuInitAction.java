/*
 * Runs as the accepted-permission callback from QiWuManager.startPickerFlow and decides whether
 * QiWu init is needed. If DUILiteSDK already reports the application as authorized, it reports
 * success at once. Otherwise it shows progress, records the activity for ErrorNotifier, and starts
 * QiWuSDK with a QiWuInitListener that carries the callback onward.
 */
package app.renberia.init;

import com.quavador.DUILiteSDK;
import com.dravavio.qiwu.QiWuSDK;
import com.dravavio.qiwu.config.QiWuInitConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;
import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

public final class QiWuInitAction extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;
    public final FragmentActivity activity;
    public final QiWuManager manager;

    @Override
    public Object invoke(Object obj) {
        StringDecoder.decode(new byte[]{}, "");
        if (DUILiteSDK.isAuthorized(UserSession.application)) {
            // Null is the success signal for this callback, while ErrorNotifier passes the error
            // message instead.
            this.callback.invoke(null);
        } else {
            UiHelper.showOrUpdateProgress(this.activity, StringDecoder.decode(new byte[]{}, ""));
            // Stored in the shared static so that ErrorNotifier can dismiss this progress if QiWu
            // init fails.
            QiWuManager.currentActivity = this.activity;
            Function1<String, Unit> callback = this.callback;
            QiWuSDK qiWuSdk = QiWuSDK.getInstance();
            qiWuSdk.setInitListener(new QiWuInitListener(qiWuSdk, callback));
            qiWuSdk.init(UserSession.application, new QiWuInitConfig.Build().appKey(StringDecoder.decode(new byte[]{}, "")).appSecret(StringDecoder.decode(new byte[]{}, "")).appUid(StringDecoder.decode(new byte[]{}, "")).build());
        }
        return Unit.INSTANCE;
    }

    public QiWuInitAction(Function1<? super String, Unit> actionCallback2, FragmentActivity activity, QiWuManager manager) {
        super(1);
        this.callback = (Function1<String, Unit>) actionCallback2;
        this.activity = activity;
        this.manager = manager;
    }
}
