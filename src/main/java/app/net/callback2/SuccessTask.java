/*
 * Passes the data of a stored HttpResponse to the ResultCallback's success method. Unlike
 * SuccessHideTask, it has no LoadingView to update.
 */
package app.net.callback2;

import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;

import app.net.callback.ResultCallback;

public final class SuccessTask implements Runnable {
    public final ResultCallback callback;
    public final HttpResponse response;

    public SuccessTask(ResultCallback callback, HttpResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        callback.success(response.getData());
    }
}
