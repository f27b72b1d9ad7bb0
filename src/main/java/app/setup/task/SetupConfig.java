package app.setup.task;

import android.content.Context;

import app.base.asynctask.BleDeviceManager;
import webview.stat.core.Settings2;
import app.setup.params.SetupContext;

public abstract class SetupConfig {
    public static SetupContext stepFlags;

    /**
     * Lazily creates the shared setup context and stores the given parameter in it;
     * a null value removes the parameter instead.
     */
    public static Settings2 setParam(String key, Object value) {
        BleDeviceManager.checkContext(9, (value instanceof Context ? value : null));

        // The context is created at most once, under the class lock; the map update below runs
        // outside the lock.
        final SetupContext stat;
        synchronized (SetupConfig.class) {
            if (stepFlags == null) {
                stepFlags = new SetupContext();
                stepFlags.params.put("root_task_key", "BusinessSetupTask");
            }

            // The context is captured while locked, so the update and return value use it even if
            // stepFlags is reassigned meanwhile.
            stat = stepFlags;
        }
        if (value == null) {
            stat.params.remove(key);
        } else {
            stat.params.put(key, value);
        }
        return stat;
    }
}
