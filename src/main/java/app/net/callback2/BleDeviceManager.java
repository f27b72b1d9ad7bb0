/*
 * A Runnable that, when run, passes its stored message to the success listener held by the given
 * SignedResultCallback.
 */
package app.net.callback2;

public class BleDeviceManager implements Runnable {
    public final SignedResultCallback callback;
    public final String message;

    public BleDeviceManager(SignedResultCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        callback.resultListener.onSuccess(this.message);
    }

}
