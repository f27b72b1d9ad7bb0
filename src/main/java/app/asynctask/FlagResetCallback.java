/*
 * Callback that ignores its value, clears the SetupConfig lock flag and then notifies SetupConfig
 * of the change.
 */
package app.asynctask;

import android.webkit.ValueCallback;

import app.cache.task.SetupConfig;

public final class FlagResetCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(Object TaskResult) {
        SetupConfig.lock = false;
        SetupConfig.notifyChanged();
    }
}
