/*
 * Runnable that passes the error message of a stored HttpResponse to the ResultCallback's onError.
 * The message is read only when the task runs.
 */
package app.net.callback2;

import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;

import app.net.callback.ResultCallback;

public final class ErrorMessageRunnable implements Runnable {
    public final ResultCallback callback;
    public final HttpResponse response;

    public ErrorMessageRunnable(ResultCallback callback, HttpResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        callback.onError(response.getErrorMsg());
    }
}
