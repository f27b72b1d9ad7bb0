package com.selrotro.lib.smart.assistant.veltebex.network.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.SparseArray;

import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Scans for the BLE devices whose service UUIDs the subclass names, and connects, reconnects and drops them.
 * What happens is reported through the abstract callbacks.
 * Connect calls answer 0 when started, -3 when a connection is under way, -4 when the device's type is
 * unknown (not scanned), -5 when the device is already known (reconnect it by id instead).
 */
public abstract class BLEBaseManager {
    public static final long SCAN_PERIOD = 10000L;

    public Context context;
    public BluetoothAdapter adapter;
    public HashMap<String, UUID> serviceUUIDs = new HashMap<>();
    public final Map<Integer, BLEAppDevice> devices = new LinkedHashMap<>();
    public final List<BLEScanDevice> scanDevices = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Random random = new Random();
    public boolean scanning;
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onScanned(result.getDevice(), result.getScanRecord());
        }
    };

    public abstract HashMap<String, UUID> onGetDevicesServiceUUID();

    public abstract void onAddNewDevice(BLEAppDevice device);

    public abstract void onAddOtherinforofBluetoothDevice(String address, SparseArray<byte[]> manufacturerData);

    public abstract void onAddScanDevice(BluetoothDevice device, String serviceUuid);

    public abstract void onScanOver();

    public abstract void noGetDeviceSupportInfor(AbilitySupportBean abilitySupportBean);

    public abstract void onUpdateDeviceInfo(BLEAppDevice device);

    public abstract void onOpusReturn(short[] data);

    public abstract void onResponsDataResult(String result);

    public abstract BLEAppDevice onCreateDevice(BluetoothDevice device, String serviceUuid);

    public abstract void onDeviceSendResult(String result);

    public abstract void onConnectDevice(BLEAppDevice device, int reason, String msg);

    public void initBle(Context context) {
        this.context = context.getApplicationContext();
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        HashMap<String, UUID> uuids = onGetDevicesServiceUUID();
        if (uuids != null) {
            serviceUUIDs = uuids;
        }
        scanBLEDeviceManual();
    }

    /** Scans for SCAN_PERIOD, then reports the scan's end. */
    public void scanBLEDeviceManual() {
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            onScanOver();
            return;
        }
        stopScan();
        scanDevices.clear();
        scanning = true;
        scanner.startScan(scanCallback);
        handler.postDelayed(this::finishScan, SCAN_PERIOD);
    }

    public void stopScan() {
        handler.removeCallbacksAndMessages(null);
        if (scanning && adapter != null && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        scanning = false;
    }

    void finishScan() {
        stopScan();
        onScanOver();
    }

    /** A scanned device is kept once, when it offers one of the known services. */
    public void onScanned(BluetoothDevice device, ScanRecord record) {
        if (device == null || record == null || record.getServiceUuids() == null) {
            return;
        }
        for (BLEScanDevice known : scanDevices) {
            if (known.scanBle.getAddress().equals(device.getAddress())) {
                return;
            }
        }
        for (ParcelUuid offered : record.getServiceUuids()) {
            if (serviceUUIDs.containsValue(offered.getUuid())) {
                String uuid = offered.getUuid().toString();
                scanDevices.add(new BLEScanDevice(device, uuid));
                onAddOtherinforofBluetoothDevice(device.getAddress(), record.getManufacturerSpecificData());
                onAddScanDevice(device, uuid);
                return;
            }
        }
    }

    public BLEAppDevice findDevice(String address) {
        for (BLEAppDevice device : devices.values()) {
            if (device.mBleAddress.equals(address)) {
                return device;
            }
        }
        return null;
    }

    public int connScannedBleDevice(BluetoothDevice bluetoothDevice) {
        if (findDevice(bluetoothDevice.getAddress()) != null) {
            return -5;
        }
        for (BLEAppDevice device : devices.values()) {
            if (device.mBLEConnState == BLEState.Connect.Connecting) {
                return -3;
            }
        }
        String type = null;
        for (BLEScanDevice scanned : scanDevices) {
            if (scanned.scanBle.getAddress().equals(bluetoothDevice.getAddress())) {
                type = scanned.deviceType;
            }
        }
        if (type == null) {
            return -4;
        }
        BLEAppDevice device = onCreateDevice(bluetoothDevice, type);
        if (device == null) {
            return -4;
        }
        int id = random.nextInt(10000);
        device.initBle(bluetoothDevice, id, context, this);
        device.mDeviceTypeId = type;
        devices.put(id, device);
        device.connBleSelf();
        return 0;
    }

    public int manualConnDevice(int deviceId) {
        BLEAppDevice device = devices.get(deviceId);
        if (device == null) {
            return -4;
        }
        if (device.mBLEConnState == BLEState.Connect.Connecting) {
            return -3;
        }
        device.connBleSelf();
        return 0;
    }

    /** Reconnects the known devices at these addresses; answers how many were started. */
    public int autoScanConnVirtualDevice(ArrayList<String> addresses) {
        int started = 0;
        for (String address : addresses) {
            BLEAppDevice device = findDevice(address);
            if (device != null && manualConnDevice(device.mDeviceId) == 0) {
                started++;
            }
        }
        return started;
    }

    public void forceDisConnDevice(int deviceId) {
        BLEAppDevice device = devices.get(deviceId);
        if (device != null) {
            device.disconnect();
            onUpdateDeviceInfo(device);
        }
    }

    public void removeDevice(int deviceId) {
        BLEAppDevice device = devices.remove(deviceId);
        if (device != null && device.mBLEConnState != BLEState.Connect.ConnectIdle) {
            device.disconnect();
        }
    }
}
