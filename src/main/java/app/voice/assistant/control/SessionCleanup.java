/*
 * Ends a session's UI: it dismisses progress on QiWuManager's current activity if there is one,
 * clears that static reference and then notifies the optional callback with a null string.
 */
package app.voice.assistant.control;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import app.renberia.init.QiWuManager;
import app.dispatch.UiHelper;

public final class SessionCleanup extends Lambda implements Function0 {
    public final Function1<String, Unit> callbacks;

    @Override
    public Object invoke() {
        FragmentActivity activity = QiWuManager.currentActivity;
        if (activity != null) UiHelper.dismissProgress(activity);
        // Cleared even when already null, so a later run finds no activity and skips the dismiss.
        QiWuManager.currentActivity = null;
        Function1<String, Unit> onError = this.callbacks;
        // The callback receives null, so it must accept a null argument.
        if (onError != null) onError.invoke(null);
        return Unit.INSTANCE;
    }

    public SessionCleanup(Function1<? super String, Unit> callbacks) {
        super(0);
        this.callbacks = (Function1<String, Unit>) callbacks;
    }
}
