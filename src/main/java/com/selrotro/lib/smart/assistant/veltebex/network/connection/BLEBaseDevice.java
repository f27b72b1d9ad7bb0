package com.selrotro.lib.smart.assistant.veltebex.network.connection;

import android.bluetooth.BluetoothDevice;

/**
 * What every BLE device holds: its address, name, id and connection state.
 */
public abstract class BLEBaseDevice {
    public BluetoothDevice mBluetoothDevice;
    public String mBleAddress = "";
    public String mBleName = "";
    public int mDeviceId;
    public String mDeviceTypeId = "";
    public volatile BLEState.Connect mBLEConnState = BLEState.Connect.ConnectIdle;

    protected BLEBaseDevice(BluetoothDevice device) {
        this.mBluetoothDevice = device;
        if (device != null) {
            this.mBleAddress = device.getAddress();
            String name = device.getName();
            this.mBleName = name == null ? "" : name;
        }
    }
}
