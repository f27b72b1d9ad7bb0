/*
 * Handles a finished setup task: it logs, completes the task and sets init flag 64. It reports the
 * stored key and value only when the owner's "o_flag_odex_done" param is true, and then finishes
 * the task.
 */
package app.setup.params;

import android.webkit.ValueCallback;

import app.asynctask.BaseTask2;
import app.common.util.CommonUtils;
import app.file.Logger2;

public final class SetupDoneCallback implements ValueCallback<BaseTask2> {
    public final OdexSetupContext owner;
    public final String key;
    public final String value;

    public SetupDoneCallback(OdexSetupContext owner, String key, String value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void onReceiveValue(BaseTask2 task) {
        Logger2.log("o", "setup callback.");
        task.complete();

        owner.stepInit.addFlags(64L);

        // A non-Boolean value under this key throws ClassCastException here, before the task is
        // finished.
        if (CommonUtils.isTrue((Boolean) owner.params.get("o_flag_odex_done"))) {
            OdexSetupContext.reportSetupDone(key, value);
        }

        OdexSetupContext.finishTask(owner, task);
    }
}
