/*
 * Handles an I/O failure for a request that showed a LoadingView: it first hides the view, then
 * reports the failure for the stored HttpCall to the ResultCallback. UnknownHostException and
 * SocketTimeoutException are replaced by MessageExceptions with decoded messages. Any other
 * IOException, including ConnectException, goes through unchanged.
 */
package app.net.callback2;

import http.HttpCall;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.net.callback.MessageException;
import app.net.callback.ResultCallback;
import app.common.ui.LoadingView;


import selbevia.obfuscator.StringDecoder;

public final class HideLoadingErrorTask implements Runnable {
    public final LoadingView loading;
    public final IOException exception;
    public final ResultCallback callback;
    public final HttpCall call;

    public HideLoadingErrorTask(LoadingView loading, IOException exception,
                                ResultCallback callback, HttpCall call) {
        this.loading = loading;
        this.exception = exception;
        this.callback = callback;
        this.call = call;
    }

    @Override
    public final void run() {
        LoadingView loading = this.loading;
        IOException exception = this.exception;
        ResultCallback callback = this.callback;
        HttpCall call = this.call;

        // Hiding comes before onFailure and happens on every branch, so the view is already
        // dismissed when the callback reacts.
        loading.hideLoading();
        if (exception instanceof UnknownHostException) {
            callback.onFailure(call,
                new MessageException(StringDecoder.decode(new byte[]{}, "")));
        } else if (exception instanceof SocketTimeoutException) {
            callback.onFailure(call,
                new MessageException(StringDecoder.decode(new byte[]{},
                "")));
        } else {
            callback.onFailure(call, exception);
        }
    }
}
