/*
 * Pairs a Bluetooth device found by a scan with a type label string; the constructor sets both
 * public fields.
 */
package com.selrotro.lib.smart.assistant.veltebex.network.connection;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.Keep;

@Keep
public class BLEScanDevice {

    public BluetoothDevice scanBle;

    public String deviceType;

    public BLEScanDevice(BluetoothDevice scanBle, String deviceType) {
        this.scanBle = scanBle;
        this.deviceType = deviceType;
    }
}
