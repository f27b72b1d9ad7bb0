/*
 * Runnable that asks the device, through the activity's OTA manager command object, to fetch the
 * update file at the activity's downloadUrl. OtaDisconnectListener posts it after disconnecting.
 */
package app.ble.ui.ota.listeners;

import com.selrotro.lib.smart.assistant.ble.ui.otaupdate.OtaUpdateActivity;

import selbevia.obfuscator.StringDecoder;

public final class OtaFileRequestTask implements Runnable {
    public final OtaUpdateActivity activity;

    @Override
    public final void run() {
        OtaUpdateActivity otaUpdateActivity = this.activity;
        StringDecoder.decode(new byte[]{}, "");
        // downloadUrl is read when the task runs, not when it is created.
        otaUpdateActivity.getOtaManager().command.getDeviceSetAbility().otaGetFile(otaUpdateActivity.downloadUrl);
    }

    public OtaFileRequestTask(OtaUpdateActivity otaUpdateActivity) {
        this.activity = otaUpdateActivity;
    }
}
