/*
 * Posted from BleDeviceManager.onAddNewDevice. On the main thread it sends every listener the
 * current scanned list, then state 1 with an empty message for the added device's address.
 */
package app.ble.callback;

import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;

/**
 * Queued after a new device has been added to the device list.
 */
public class DeviceDisconnectTask implements Runnable {
    private final BleMessageHandler host;
    private final BLEAppDevice device;

    public DeviceDisconnectTask(BleMessageHandler host, BLEAppDevice device) {
        this.host = host;
        this.device = device;
    }

    @Override
    public void run() {
        for (DeviceEventListener listener : host.manager.stateListeners) {

            listener.onDevicesScanned(host.manager.scannedDevices);
            listener.onConnectStateChanged(
                    1,
                    "",
                    device.mBleAddress);
        }
    }
}
