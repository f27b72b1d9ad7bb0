/*
 * Holds one scanned Bluetooth device together with its service UUID string, connection state,
 * selection value, A2DP flag and OTA status. The plain getters and setters store values without
 * any checks.
 */
package com.selrotro.lib.smart.assistant.veltebex.manager;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.Keep;

import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEState;

@Keep
public class ScanBluetoothDevice {
    public BluetoothDevice bd;
    public String serviceUUid;
    /**
     * Starts in the idle connection state until a setter changes it.
     */
    public BLEState.Connect mBLEConnState = BLEState.Connect.ConnectIdle;
    /**
     * Plain int that starts at 0; the setter accepts any value.
     */
    public int ifSelect=0;
    /**
     * Starts true, so an A2DP connection is wanted unless cleared.
     */
    public boolean ifneedConnectA2dp=true;

/**
 * Starts at 0; setOTAstatus stores any int.
 */
public int OTAstatus=0;

    public int getOTAstatus() {
        return OTAstatus;
    }

    public void setOTAstatus(int OTAstatus) {
        this.OTAstatus = OTAstatus;
    }

    public  int getIfSelect() {
        return ifSelect;
    }


    public void setIfSelect(int ifSelect) {
        this.ifSelect = ifSelect;
    }


    public void setmBLEConnState(BLEState.Connect mBLEConnState) {
        this.mBLEConnState = mBLEConnState;
    }

    public BluetoothDevice getBd() {
        return bd;
    }

    public BLEState.Connect getmBLEConnState() {
        return mBLEConnState;
    }

    public void setBd(BluetoothDevice bd) {
        this.bd = bd;
    }

    public String getServiceUUid() {
        return serviceUUid;
    }

    public void setServiceUUid(String serviceUUid) {
        this.serviceUUid = serviceUUid;
    }
}
