/*
 * Reports an I/O failure for a stored HttpCall to a ResultCallback without touching any loading
 * view. UnknownHostException and SocketTimeoutException are swapped for MessageExceptions with
 * decoded messages, and any other IOException is passed through unchanged. It uses the same branch
 * order as HideLoadingErrorTask but has no hideLoading step.
 */
package app.net.callback2;

import http.HttpCall;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.net.callback.MessageException;
import app.net.callback.ResultCallback;


import selbevia.obfuscator.StringDecoder;

public final class IoErrorTask implements Runnable {
    public final IOException exception;
    public final ResultCallback callback;
    public final HttpCall call;

    public IoErrorTask(IOException exception, ResultCallback callback,
                       HttpCall call) {
        this.exception = exception;
        this.callback = callback;
        this.call = call;
    }

    @Override
    public final void run() {
        IOException exception = this.exception;
        ResultCallback callback = this.callback;
        HttpCall call = this.call;

        if (exception instanceof UnknownHostException) {
            callback.onFailure(call,
                new MessageException(StringDecoder.decode(new byte[]{}, "")));
        } else if (exception instanceof SocketTimeoutException) {
            callback.onFailure(call,
                new MessageException(StringDecoder.decode(new byte[]{}, "")));
        } else {
            // Passing the raw exception lets the callback inspect its type in cases not mapped
            // above.
            callback.onFailure(call, exception);
        }
    }
}
