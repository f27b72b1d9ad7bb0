/*
 * Handles the end of a new core's decompress-and-odex step. It logs the task and reports it as
 * "setup", copies the ucm and odex versions from the dex info into setup state as strings, then
 * sets progress flag 16.
 */
package app.setup.params;

import android.webkit.ValueCallback;

import app.asynctask.ConfigurableTask;
import app.file.Logger2;

public final class SetupCallback implements ValueCallback<ConfigurableTask> {
    public final SetupContext owner;

    public SetupCallback(SetupContext context) {
        owner = context;
    }

    @Override
    public final void onReceiveValue(ConfigurableTask task) {
        Logger2.log("a", "mNewCoreDecompressAndODex " + task.toString());
        SetupContext.reportEvent(owner, "setup", task);
        owner.setupState.ucmVersion = String.valueOf(owner.setupState.dexInfo.getUcmVersion());
        owner.setupState.odexVersion = String.valueOf(owner.setupState.dexInfo.getOdexVersion());
        owner.stepProgress.addFlags(16L);
    }
}
