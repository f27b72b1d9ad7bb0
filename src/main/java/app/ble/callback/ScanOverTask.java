/*
 * Posted by BleDeviceManager.onScanOver. On the main thread it calls onBleStateReset on every
 * listener, then asks Countdown whether a scanned device should be auto-connected and connects any
 * device returned.
 */
package app.ble.callback;

import com.selrotro.lib.smart.assistant.veltebex.device.Countdown;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;

import app.user.session.UserSession;

public class ScanOverTask implements Runnable {
    private final BleMessageHandler host;

    public ScanOverTask(BleMessageHandler host) {
        this.host = host;
    }

    @Override
    public void run() {
        for (DeviceEventListener listener : host.manager.stateListeners) {
            listener.onBleStateReset();
        }
        ScanBluetoothDevice toConnect = Countdown.INSTANCE.ifneedconnScannedBleDevice(
                host.manager.scannedDevices,
                UserSession.application);
        if (toConnect != null) {
            host.manager.connectScannedDevice(toConnect);
        }
    }
}
