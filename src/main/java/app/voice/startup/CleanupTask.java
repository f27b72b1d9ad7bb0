/*
 * Runs when SDK initialization fails. It dismisses the progress UI on the activity held by
 * QiWuManager and clears that reference. It then passes the stored message to the result callback.
 */
package app.voice.startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;
import app.renberia.init.QiWuManager;

public final class CleanupTask extends Lambda implements Function0 {
    /**
     * May be null, in which case the failure is not reported to anyone.
     */
    public final Function1<String, Unit> onResult;
    public final String message;

    @Override
    public Object invoke() {
        FragmentActivity activity = QiWuManager.currentActivity;
        if (activity != null) {
            UiHelper.dismissProgress(activity);
        }
        // Cleared even when it was already null, so no stale activity stays referenced after a
        // failed start.
        QiWuManager.currentActivity = null;

        Function1<String, Unit> callback = this.onResult;
        if (callback != null) {
            // The message is the errmsg handed over by SdkInitListener.error, and it can be null.
            callback.invoke(this.message);
        }
        return Unit.INSTANCE;
    }

    public CleanupTask(Function1<? super String, Unit> callback, String key) {
        // Arity 0, matching Function0.
        super(0);
        this.onResult = (Function1<String, Unit>) callback;
        this.message = key;
    }
}
