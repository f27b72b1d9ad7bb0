/*
 * Handles a task that died: logs it, records a counted "bs_dec_od" event, stops and flushes
 * reporting when CommonUtils.shouldReport allows it, then finishes the task through
 * OdexSetupContext.
 */
package app.setup.params;

import android.webkit.ValueCallback;

import app.asynctask.BaseTask2;
import app.common.util.CommonUtils;
import app.file.Logger2;
import app.ixmetix.api.IxmeTixHelper;

public final class DieCallback implements ValueCallback<BaseTask2> {
    public final OdexSetupContext owner;

    public DieCallback(OdexSetupContext owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(BaseTask2 task) {
        Logger2.log("o", "die " + task);
        // The init step bits go out as a decimal string, so flags 16 and 64 together are sent as
        // "80".
        IxmeTixHelper.recordEventWithCount("bs_dec_od", Long.toString(owner.stepInit.bits), 1);
        if (CommonUtils.shouldReport()) {
            IxmeTixHelper.stopReporting();
            IxmeTixHelper.scheduleFlush();
        }

        OdexSetupContext.finishTask(owner, task);
    }
}
