/*
 * Reports a failed QiWu init. It dismisses the progress shown on the activity held in
 * QiWuManager.currentActivity, clears that shared static, and then passes the error message to the
 * callback.
 */
package app.renberia.init;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

/**
 * 初始化异常
 * 
 */
public final class ErrorNotifier extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;
    public final String message;

    @Override
    public Object invoke() {
        FragmentActivity hostActivity = QiWuManager.currentActivity;
        if (hostActivity != null) {
            UiHelper.dismissProgress(hostActivity);
        }
        QiWuManager.currentActivity = null;
        // The callback may be null, as when checkPermissionsAndInit starts the chain through
        // init(null), and the message is then dropped.
        Function1<String, Unit> actionCallback2 = this.callback;
        if (actionCallback2 != null) {
            actionCallback2.invoke(this.message);
        }
        return Unit.INSTANCE;
    }

    public ErrorNotifier(Function1<? super String, Unit> actionCallback2, String str) {
        super(0);
        this.callback = (Function1<String, Unit>) actionCallback2;
        this.message = str;
    }
}
