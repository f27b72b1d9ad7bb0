/*
 * Runnable that resets the OTA activity's action button text and then queries the device's
 * supported abilities through the activity's OTA manager command.
 */
package app.ble.ui.ota.listeners;

import com.selrotro.lib.smart.assistant.ble.ui.otaupdate.OtaUpdateActivity;

import selbevia.obfuscator.StringDecoder;

public final class StatusUpdateRunnable implements Runnable {

    public final OtaUpdateActivity activity;

    public StatusUpdateRunnable(OtaUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        StringDecoder.decode(new byte[]{}, "");
        activity.getActionButton().setText(StringDecoder.decode(new byte[]{}, ""));
        // The ability chain is reached through the activity's current OTA manager each time run
        // executes.
        activity.getOtaManager().command.getDeviceSetAbility().getDeviceSupportAbility();
    }
}
