/*
 * Runnable that, when run, calls onFailure on the ResponseHandler's callback with that handler's
 * request and the stored IOException; it has no other logic.
 */
package app.net.callback;

import java.io.IOException;

public class FailureDispatch implements Runnable {
    public final ResponseHandler call;
    public final IOException error;

    public FailureDispatch(ResponseHandler call, IOException error) {
        this.call = call;
        this.error = error;
    }

    @Override
    public void run() {
        call.callback.onFailure(call.request, error);
    }
}
