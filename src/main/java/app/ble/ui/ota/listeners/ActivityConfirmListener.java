/*
 * Ties an OtaUpdateActivity to OtaConfirmDialog's Listener interface, which declares no methods,
 * so the class only holds that activity reference.
 */
package app.ble.ui.ota.listeners;

import com.selrotro.lib.smart.assistant.ble.ui.otaupdate.OtaUpdateActivity;

public final class ActivityConfirmListener implements OtaConfirmDialog.Listener {

    public final OtaUpdateActivity activity;

    public ActivityConfirmListener(OtaUpdateActivity activity) {
        this.activity = activity;
    }
}
