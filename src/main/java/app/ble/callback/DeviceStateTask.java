/*
 * Posted by BleDeviceManager.onUpdateDeviceInfo after a scanned entry's state is synced, and
 * reports that device to listeners on the main thread. If the adapter is switched off, it sends
 * state 0 and calls manager.initCommand(). Otherwise, a connected state sends state 1 and binds
 * the device.
 */
package app.ble.callback;

import android.bluetooth.BluetoothAdapter;

import com.selrotro.lib.smart.assistant.veltebex.device.Countdown;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEState;

import app.ota.util.AppLogger;

import selbevia.obfuscator.StringDecoder;

/**
 * Queued after a device info update.
 */
public class DeviceStateTask implements Runnable {
    private final BleMessageHandler host;
    private final BLEAppDevice device;

    public DeviceStateTask(BleMessageHandler host, BLEAppDevice device) {
        this.host = host;
        this.device = device;
    }

    @Override
    public void run() {
        // Bluetooth is off: report the device as disconnected and reset
        BluetoothAdapter adapter = host.manager.bluetoothHelper.mBluetoothadapter;
        // A null adapter skips this check and falls through to the state test. The early return
        // keeps a switched-off adapter from binding the device below.
        if (adapter != null && !adapter.isEnabled()) {
            for (DeviceEventListener listener : host.manager.stateListeners) {
                listener.onConnectStateChanged(
                        0,
                        "",
                        device.mBleAddress);
            }
            host.manager.initCommand();
            return;
        }

        // This is the same strict comparison as ConnectResultTask. At or below Active nothing is
        // sent.
        if (device.mBLEConnState.index > BLEState.Connect.Active.index) {
            for (DeviceEventListener listener : host.manager.stateListeners) {
                listener.onDevicesScanned(host.manager.scannedDevices);
                listener.onConnectStateChanged(
                        1,
                        "",
                        device.mBleAddress);
                AppLogger.log(5,
                        StringDecoder.decode(new byte[]{}, ""));
            }
            BleDeviceManager2.bindConnectedDevice(host.manager, device);
            Countdown.INSTANCE.clearinfor(device.mBleAddress, 1);
        }
    }
}
