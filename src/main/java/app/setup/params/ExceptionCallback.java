/*
 * Handles a setup task's exception by logging it, setting progress flag 64, then reporting the
 * task under "exception".
 */
package app.setup.params;

import android.webkit.ValueCallback;

import app.asynctask.ConfigurableTask;
import app.file.Logger2;

public final class ExceptionCallback implements ValueCallback<ConfigurableTask> {
    public final SetupContext owner;

    public ExceptionCallback(SetupContext context) {
        owner = context;
    }

    @Override
    public final void onReceiveValue(ConfigurableTask task) {
        // task.exception must be set, or a NullPointerException is thrown here before any flag is
        // set.
        Logger2.log("a", "mExceptionCallback " + task.exception.errorCode + ":" + task.exception.getMessage());
        owner.stepProgress.addFlags(64L);

        SetupContext.reportEvent(owner, "exception", task);
    }
}
