/*
 * Runnable that records one "core_sust" stat event whose value is "st_", the stored status number
 * and ":1"; status 3 gives "st_3:1".
 */
package app.asynctask;

import app.ixmetix.api.IxmeTixHelper;

public final class StatRunnable implements Runnable {

    public StatRunnable(int sendStatusMessage) {
        this.sendStatusMessage = sendStatusMessage;
    }

    public final int sendStatusMessage;

    @Override
    public final void run() {
        IxmeTixHelper.recordEventWithCount("core_sust", "st_" + sendStatusMessage + ":1", 0);
    }
}
