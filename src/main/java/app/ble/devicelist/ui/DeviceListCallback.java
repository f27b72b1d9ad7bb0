/*
 * Reacts to a device list result for BleDeviceFragment. An empty result shows the root layout and
 * hides the content. A non-empty one swaps them, counts cached devices awaiting auto-connect,
 * starts Bluetooth and rescans when needed, then redraws. The result only decides emptiness and is
 * logged as JSON; the rows shown come from BleDataCache.myDevices.
 */
package app.ble.devicelist.ui;

import android.view.View;

import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEState;

import java.util.ArrayList;
import java.util.List;

import runtime.jvm.internal.StringUtils2;

import base.callback.ResultCallback;

import app.veltebex.livedata.BleDataCache;
import app.ota.util.JsonUtil;
import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

/**
 * 设备列表更新回调处理
 */
public final class DeviceListCallback implements ResultCallback {
    public final BleDeviceFragment fragment;

    public DeviceListCallback(BleDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        BleDeviceFragment fragment = this.fragment;
        ArrayList arrayList = (ArrayList) result;
        if (arrayList.size() != 0) {
            fragment.getRootLayout().setVisibility(View.GONE);
            fragment.getContentLayout().setVisibility(View.VISIBLE);
            Iterable deviceList = BleDataCache.myDevices;
            List<MyBleDeviceBean.Datum> filteredDevices = new ArrayList<MyBleDeviceBean.Datum>();
            for (Object obj : deviceList) {
                MyBleDeviceBean.Datum item = (MyBleDeviceBean.Datum) obj;
                boolean autoConnectPending;
                // A device is pending only when it needs auto-connect (1) and is offline (0); for
                // example flags 1 and 1 are not pending.
                if (item.getIfneedAutoConnect() == 1 && item.getIfOnlime() == 0) {
                    autoConnectPending = true;
                } else {
                    autoConnectPending = false;
                }
                if (autoConnectPending) {
                    filteredDevices.add(item);
                }
            }
            fragment.pendingCount = filteredDevices.size();
            if (fragment.pendingCount > 0) {
                // Bluetooth is initialised with the application context only when at least one
                // device is pending.
                fragment.getBleManager().initBluetooth(fragment.hostContext.getApplicationContext());
            }
            // Reset first so the loop below leaves the count for this call instead of adding to an
            // earlier value.
            fragment.retryCount = 0;
            Iterable scannedDevices = fragment.getBleManager().scannedDevices;
            // count the devices that are already connected
            for (ScanBluetoothDevice scannedDevice : (Iterable<ScanBluetoothDevice>) scannedDevices) {
                if (scannedDevice.getmBLEConnState().index >= BLEState.Connect.Active.index) {
                    fragment.retryCount++;
                }
            }

            // Rescans only if fewer than five scanned devices are connected and some device is
            // pending; with 5 connected, no rescan happens even when devices are pending.
            if (fragment.retryCount < 5) {
                if (fragment.pendingCount > 0) {
                    fragment.getBleManager().refreshScannedDevices();
                }
            }
            fragment.updateDeviceList(BleDataCache.myDevices);
            Logger2.log(5, StringUtils2.concat(StringDecoder.decode(new byte[]{}, ""), JsonUtil.toJson(arrayList)));
            return;
        }
        // An empty result lands here and shows the root layout in place of the device content.
        fragment.getRootLayout().setVisibility(View.VISIBLE);
        fragment.getContentLayout().setVisibility(View.GONE);
    }
}
