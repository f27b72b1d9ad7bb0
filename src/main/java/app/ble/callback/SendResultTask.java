/*
 * Forwards one send-result string to every listener's onDeviceSendResult, reading the listener
 * list from host.manager when run.
 */
package app.ble.callback;

/**
 * Delivers a send result to all listeners.
 */
public class SendResultTask implements Runnable {
    private final BleMessageHandler host;
    private final String result;

    public SendResultTask(BleMessageHandler host, String result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public void run() {
        for (DeviceEventListener listener : host.manager.stateListeners) {
            listener.onDeviceSendResult(result);
        }
    }
}
