/*
 * Receives a list of device records and marks as online each one whose MAC address matches a
 * scanned device in Active connection state or later, then refreshes the dialog's adapter so the
 * rows redraw. It only ever sets the online flag to 1; a device whose connection dropped keeps the
 * value it already had.
 */
package app.ble.device.list;

import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEState;

import java.util.ArrayList;
import java.util.Iterator;

import runtime.jvm.internal.StringUtils2;

import base.callback.ResultCallback;

import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public final class DeviceStatusCallback implements ResultCallback {
    public final DeviceListDialog fragment;

    public DeviceStatusCallback(DeviceListDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        DeviceListDialog fragment = this.fragment;
        // The result must be an ArrayList of MyBleDeviceBean.Datum, or the casts below throw.
        ArrayList arrayList = (ArrayList) result;
        Iterator deviceIterator = arrayList.iterator();
        while (deviceIterator.hasNext()) {
            MyBleDeviceBean.Datum device = (MyBleDeviceBean.Datum) deviceIterator.next();
            int ifNeedAutoConnect = device.getIfneedAutoConnect();
            int ifOnline = device.getIfOnlime();
            Logger2.log(5, ifNeedAutoConnect + StringDecoder.decode(new byte[]{}, "") + ifOnline);

            Iterator scanIterator = fragment.getScanManager().scannedDevices.iterator();
            while (scanIterator.hasNext()) {
                Object o = scanIterator.next();
                ScanBluetoothDevice scannedDevice = (ScanBluetoothDevice) o;
                // States are compared by index, so Active and every later state count as
                // connected.
                if (scannedDevice.getmBLEConnState().index >= BLEState.Connect.Active.index) {
                    if (StringUtils2.areEqual(device.getMacAddress(), scannedDevice.getBd().getAddress())) {
                        device.setIfOnlime(1);
                    }
                }
            }
        }
        // Runs once after all devices are checked, so the list redraws a single time.
        fragment.adapter.notifyDataSetChanged();
    }
}
