/*
 * Callback that ignores its value and sets the SetupConfig lock flag, without the change
 * notification that FlagResetCallback sends after clearing it.
 */
package app.asynctask;

import android.util.Pair;
import android.webkit.ValueCallback;

import java.util.HashMap;

import app.cache.task.SetupConfig;

public final class FlagSetCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(Object configurationLoader) {
        SetupConfig.lock = true;
        ValueCallback<Pair<String, HashMap<String, String>>> mDownloadTask = SetupConfig.configCallback;
    }
}
