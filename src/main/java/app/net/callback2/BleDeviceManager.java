package app.net.callback2;

public class BleDeviceManager implements Runnable {
    public final ParamsResponseCallback callback;
    public final String message;

    public BleDeviceManager(ParamsResponseCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        callback.resultListener.onError(this.message);
    }

}
