/*
 * Callbacks that report a classic Bluetooth device as connecting, connected, disconnecting or
 * disconnected, and deliver a list of connected devices.
 */
package com.selrotro.lib.smart.assistant.veltebex.network.traditionalconnect.blue.interfaces;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.Keep;

import java.util.List;

/**
 * BT连接状态改变接口
 * Used to observe the status of bluetooth connection
 */
@Keep
public interface IBTConnectListener {
    /**
     * Also passes the service UUID string and a profile flag.
     */
    void onConnected(BluetoothDevice device, String serviceUUid, boolean isProfile);

    void onDisConnect(BluetoothDevice device);

    void onConnecting(BluetoothDevice device);

    void onDisConnecting(BluetoothDevice device);

    void onConnectedDevice(List<BluetoothDevice> device2);
}
