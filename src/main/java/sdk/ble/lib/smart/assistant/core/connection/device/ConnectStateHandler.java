/*
 * Handles the end of a reconnect attempt. If the manager still holds a device, that device is
 * marked disconnected with no reconnect pending, and its info is refreshed with a null argument.
 */
package sdk.ble.lib.smart.assistant.core.connection.device;

import app.ble.callback.BleDeviceManager;
import app.ota.util.Logger2;
import sdk.ble.lib.smart.assistant.core.connection.ReconnectListener;

import selbevia.obfuscator.StringDecoder;

public class ConnectStateHandler implements ReconnectListener {
    public final BleDeviceManager manager;

    public ConnectStateHandler(BleDeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReconnectFinished(int i) {
        Logger2.log(5, StringDecoder.decrypt(new byte[]{}, ""));
        // With no device there is nothing to reset, so the handler only logs and returns.
        if (BleDeviceManager.getDevice(this.manager) == null) {
            Logger2.log(5, StringDecoder.decrypt(new byte[]{}, ""));
            return;
        }
        Logger2.log(5, StringDecoder.decrypt(new byte[]{}, ""));
        BleDeviceManager.getDevice(this.manager).mBLEConnState = ConnState.DISCONNECTED;
        BleDeviceManager.getDevice(this.manager).mReconnectType = ReconnectType.NONE;
        // A finish code of 1 also sets the device's command status to 1, while any other code
        // leaves that status as it was.
        if (i == 1) {
            BleDeviceManager.getDevice(this.manager).commend.status = 1;
        }
        BleDeviceManager.getDevice(this.manager).updateDeviceInfo(null);
    }
}
