package com.selrotro.lib.smart.assistant.veltebex.network.traditionalconnect.blue.interfaces;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.Keep;

import java.util.List;

/**
 * BT扫描状态改变接口
 * Used to observe the status of bluetooth scan
 */
@Keep
public interface IBTScanListener {
    public void onScanStart();

    public void onFindDevice(BluetoothDevice device);

    public void onScanStop(List<BluetoothDevice> scanedDevice2);
}
