package app.ble.callback;

/**
 * BLE 监听者的标记接口。
 */
public interface BleListenerTag {}
