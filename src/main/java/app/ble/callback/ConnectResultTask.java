/*
 * Runs on the main thread after BleDeviceManager.onConnectDevice posts it, and turns one connect
 * result into listener calls. A state index above BLEState.Connect.Active counts as connected. In
 * that case the device is bound, the error code is logged, each listener gets the scanned list and
 * state 1, and Countdown is cleared with flag 1. Any other state sends state 0 and clears with
 * flag 0.
 */
package app.ble.callback;

import com.selrotro.lib.smart.assistant.veltebex.device.Countdown;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEState;


import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

/**
 * Queued after a device connect result.
 */
public class ConnectResultTask implements Runnable {
    private final BleMessageHandler host;
    private final BLEAppDevice device;
    private final String info;
    /**
     * Holds the reason from onConnectDevice. It is only logged and never chooses the branch.
     */
    private final int errorCode;

    public ConnectResultTask(BleMessageHandler host, BLEAppDevice device,
                             String info, int errorCode) {
        this.host = host;
        this.device = device;
        this.info = info;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        // The test is strict, so a state whose index equals Active's takes the disconnected
        // branch.
        if (device.mBLEConnState.index > BLEState.Connect.Active.index) {
            BleDeviceManager2.bindConnectedDevice(host.manager, device);
            CommonUtils.logIntToSd(new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")),
                    errorCode,
                    5);
            for (DeviceEventListener listener : host.manager.stateListeners) {
                listener.onDevicesScanned(host.manager.scannedDevices);
                listener.onConnectStateChanged(
                        1,
                        info,
                        device.mBleAddress);
            }
            Countdown.INSTANCE.clearinfor(device.mBleAddress,
                    1);
        } else {
            for (DeviceEventListener listener : host.manager.stateListeners) {
                listener.onDevicesScanned(host.manager.scannedDevices);
                listener.onConnectStateChanged(
                        0,
                        info,
                        device.mBleAddress);
            }
            Countdown.INSTANCE.clearinfor(device.mBleAddress,
                    0);
        }
    }
}
