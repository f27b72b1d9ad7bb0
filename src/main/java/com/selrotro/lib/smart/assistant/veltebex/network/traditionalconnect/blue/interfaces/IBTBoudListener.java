package com.selrotro.lib.smart.assistant.veltebex.network.traditionalconnect.blue.interfaces;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.Keep;

/**
 * BT连接绑定状态改变接口
 * Used to observe the connected binding status of bluetooth
 */
@Keep
public interface IBTBoudListener {
    void onBondStateChange(BluetoothDevice device);
}
