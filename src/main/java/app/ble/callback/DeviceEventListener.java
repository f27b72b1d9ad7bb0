/*
 * Declares the contract that BLE device event consumers implement. CommandCallback and
 * SupportInfoTask deliver results to each implementation registered in the manager's
 * stateListeners.
 */
package app.ble.callback;

import android.content.Intent;

import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;

import java.util.List;

/**
 * 接收 BLE 设备事件的监听接口。
 */
public interface DeviceEventListener {

    void onConnectStateChanged(int connectState, String address, String deviceName);

    /** 命令发送结果回调。 */
    void onDeviceSendResult(String result);

    /** 收到设备支持能力信息时回调。 */
    void noGetDeviceSupportInfor(AbilitySupportBean abilitySupportBean);

    /**
     * The bounded wildcard lets a list of any ScanBluetoothDevice subtype be passed.
     */
    void onDevicesScanned(List<? extends ScanBluetoothDevice> scannedDevices);

    void onBleStateReset();

    void onSystemIntent(Intent result);
}
