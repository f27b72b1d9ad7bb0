/*
 * Runnable task that creates the WebView cookie sync manager from the context held in ConfigMap,
 * then runs named stages in a fixed order and records a raw metric once the last stage has
 * started.
 */
package app.asynctask;

import android.content.Context;
import android.webkit.CookieSyncManager;

import app.cache.task.SetupConfig;
import app.ixmetix.api.IxmeTixHelper;

public final class CookieInitTask extends BaseTask2 {
    public CookieInitTask() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            CookieSyncManager.createInstance((Context) ConfigMap.get("CONTEXT"));
        } catch (RuntimeException e) {
            // cookie sync is optional here
        }
        startStage("setup");
        startStage("load");
        SetupConfig.setStage(2);
        // Built after the stage is set to 2 and before the init stage starts.
        taskConfig = new TaskConfig(getContext(), null, null, null, false, false, null, 2, false, 0);
        startStage("init");
        startStage("switch");
        IxmeTixHelper.recordRaw("swv_spv");
    }
}
