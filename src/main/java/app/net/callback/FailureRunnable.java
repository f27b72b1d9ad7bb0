/*
 * Runnable that, once posted to the main-thread Handler, passes a stored IOException and the
 * original HttpCall to its ResponseHandler's callback.
 */
package app.net.callback;

import java.io.IOException;

public class FailureRunnable implements Runnable {

    public final ResponseHandler responseHandler;
    public final IOException exception;

    public FailureRunnable(ResponseHandler responseHandler, IOException exception) {
        this.responseHandler = responseHandler;
        this.exception = exception;
    }

    @Override
    public void run() {
        ResponseHandler handler = responseHandler;
        handler.callback.onFailure(handler.request, exception);
    }
}
