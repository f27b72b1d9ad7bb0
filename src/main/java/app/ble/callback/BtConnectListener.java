/*
 * Handles classic Bluetooth connection callbacks from the SDK. When onConnected reports a matching
 * status string, it asks the manager's controller to connect the scanned BLE device and branches
 * on the returned code. A code of -5 reconnects inactive app devices at that address, -4 refreshes
 * the scanned list, -1 and 0 do nothing, and any other code shows a not-found notice. Separately,
 * a false flag shows a dialog. The other callbacks only log.
 */
package app.ble.callback;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.selrotro.lib.smart.assistant.veltebex.device.Countdown;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEState;
import com.selrotro.lib.smart.assistant.veltebex.network.traditionalconnect.blue.interfaces.IBTConnectListener;

import java.util.ArrayList;
import java.util.List;

import app.ota.util.Logger2;
import app.user.session.UserSession;

import ui.dialog.DialogUtil;

import selbevia.obfuscator.StringDecoder;

/**
 * 经典蓝牙（BT）连接状态监听器适配。
 *
 * 连接成功后按返回码处理扫描到的 BLE 设备。
 */
public class BtConnectListener implements IBTConnectListener {

    public final BleDeviceManager2 manager;
    public final Context context;

    public BtConnectListener(BleDeviceManager2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onConnected(BluetoothDevice device, String s, boolean b) {
        if (s.equals(StringDecoder.decode(new byte[]{}, ""))) {
            // The result code is logged before branching, so every outcome appears in the log.
            int i = manager.controller.connScannedBleDevice(device);
            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + i);
            if (i == -5) {
                // 重连该地址上尚未激活的设备
                for (int j = 0; j < manager.appDevices.size(); j++) {
                    // Every app device with a matching address is checked, so each of several
                    // devices sharing one address is retried.
                    if (manager.appDevices.get(j).mBleAddress.equals(device.getAddress())) {
                        // Only devices whose state index is below Active are retried. A device
                        // that is already Active or further along is left alone.
                        if (manager.appDevices.get(j).mBLEConnState.index < BLEState.Connect.Active.index) {
                            // Virtual devices go through an address-based scan-and-connect with a
                            // one-element list. Others are connected directly by device id. Both
                            // paths use the shared BleDeviceManager instance, not this manager.
                            if (manager.appDevices.get(j).isVirtualDevice) {
                                ArrayList<String> addressList = new ArrayList<>();
                                addressList.add(manager.appDevices.get(j).mBleAddress);
                                BleDeviceManager.instance.autoScanConnVirtualDevice(addressList);
                            } else {
                                BleDeviceManager.instance.manualConnDevice(manager.appDevices.get(j).mDeviceId);
                            }
                        }
                    }
                }
            } else if (i == -4) {
                // A code of -4 refreshes the scanned devices instead of reconnecting anything.
                manager.refreshScannedDevices();
            } else if (i != -1 && i != 0) {
                // Any code other than -5, -4, -1 or 0 reaches this line, for example -2 or 3, and
                // the notice includes the device name.
                Countdown.INSTANCE.noticeNotFound(UserSession.getContext(), StringDecoder.decode(new byte[]{}, "") + device.getName() + StringDecoder.decode(new byte[]{}, ""));
            }
        }
        // This flag is checked whether or not the status string matched, so the dialog can appear
        // together with any branch above.
        if (!b) {
            DialogUtil.create(context,
                StringDecoder.decode(new byte[]{}, "")
            ).show();
        }
    }

    @Override
    public void onDisConnect(BluetoothDevice bluetoothDevice) {
        // This callback and the ones below only write a log line and change no state.
        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onDisConnecting(BluetoothDevice bluetoothDevice) {
        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onConnecting(BluetoothDevice bluetoothDevice) {
        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onConnectedDevice(List<BluetoothDevice> list) {
        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
    }
}
