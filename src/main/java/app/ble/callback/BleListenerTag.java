package app.ble.callback;

import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;

import java.util.List;

/**
 * BLE 监听者的标记接口。
 */
public interface BleListenerTag {
    /** The scan found more devices; listeners that show no list ignore it. */
    default void onScanResults(List<? extends ScanBluetoothDevice> results) {
    }
}
