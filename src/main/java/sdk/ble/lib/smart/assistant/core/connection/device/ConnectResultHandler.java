/*
 * Reacts to the outcome of a connection attempt for the device held by the given manager. Success
 * marks the device connected and hands control back to the manager's connected handling. Failure
 * notifies the device's status listener and its server listener.
 */
package sdk.ble.lib.smart.assistant.core.connection.device;

import app.ble.callback.BleDeviceManager;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;

import sdk.ble.lib.smart.assistant.core.connection.ConnectResultListener;

import selbevia.obfuscator.StringDecoder;

public class ConnectResultHandler implements ConnectResultListener {
    public final BleDeviceManager manager;

    public ConnectResultHandler(BleDeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConnectResult(boolean z) {
        if (z) {
            // The state is written before handleConnected is called, so the manager's handling
            // runs with the device already marked CONNECTED.
            BleDeviceManager.getDevice(this.manager).mBLEConnState = ConnState.CONNECTED;
            BleDeviceManager.handleConnected(this.manager);
            return;
        }
        // On failure the connection state field is left unchanged, and the server listener
        // receives the device itself with a state value of 0.
        BleDeviceManager.getDevice(this.manager).mDeviceStatusListener.onStatusChanged(BleDeviceManager.getDevice(this.manager));
        BleDeviceManager.getDevice(this.manager).mBLEServerListener.onConnectionStateChanged((BLEAppDevice) BleDeviceManager.getDevice(this.manager), 0, StringDecoder.decrypt(new byte[]{}, ""));
    }
}
