/*
 * Observes the saved device list and, on each new list, marks devices online when the BLE manager
 * holds them in an active connection, then refreshes the rows. Every saved entry is compared by
 * MAC address against every scanned device.
 */
package app.ble.mydevice.ui;

import com.selrotro.lib.smart.assistant.ble.ui.mydevice.MyBleDevicesActivity;
import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEState;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.ota.util.AppLogger;

import selbevia.obfuscator.StringDecoder;

public final class OnlineStatusCallback implements Observer {
    public  final  MyBleDevicesActivity activity;

    @Override
    public final void onChanged( Object devices) {
        MyBleDevicesActivity it = this.activity;
        // The observed value must be an ArrayList of MyBleDeviceBean.Datum.
        Iterable list = (ArrayList)devices;
        int flag = MyBleDevicesActivity.$stable;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        for (MyBleDeviceBean.Datum datum : (Iterable<MyBleDeviceBean.Datum>) list) {
            // Logs the auto-connect and online flags at level 5, before they may be updated.
            AppLogger.log(5, datum.getIfneedAutoConnect() + selbevia.obfuscator.StringDecoder.decode(new byte[]{},"")+ datum.getIfOnlime());
            Iterable scannedDevices = it.getBleManager().scannedDevices;
            StringDecoder.decode(new byte[]{}, "");
            // A saved device counts as online when a matching scanned device is actively connected
            for (ScanBluetoothDevice device : (Iterable<ScanBluetoothDevice>) scannedDevices) {
                // BLEState values are compared by index, so any state at or beyond Connect.Active
                // passes. Only 1 is ever written, so an unmatched device keeps the flag it arrived
                // with.
                if (device.getmBLEConnState().index >= BLEState.Connect.Active.index && Intrinsics.areEqual(datum.getMacAddress(), device.getBd().getAddress())) {
                    datum.setIfOnlime(1);
                }
            }
        }
        // Asks the adapter to rebind all rows once every entry has been checked.
        it.getAdapter().notifyDataSetChanged();
    }

    public   OnlineStatusCallback( MyBleDevicesActivity activity) {

        this.activity = activity;
    }
}
