package app.ble.callback;

/**
 * Re-broadcasts the current scanned device list to all listeners.
 */
public class NotifyListenersTask implements Runnable {
    private final BleMessageHandler host;

    public NotifyListenersTask(BleMessageHandler host) {
        this.host = host;
    }

    @Override
    public void run() {
        for (DeviceEventListener listener : host.manager.stateListeners) {
            listener.onDevicesScanned(host.manager.scannedDevices);
        }
    }
}
