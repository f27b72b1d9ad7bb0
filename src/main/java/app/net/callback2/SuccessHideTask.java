/*
 * Delivers a successful HttpResponse to a ResultCallback, passing only getData rather than the
 * whole response. It then tells the LoadingView that the load has finished.
 */
package app.net.callback2;

import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;

import app.net.callback.ResultCallback;
import app.common.ui.LoadingView;

public final class SuccessHideTask implements Runnable {
    public final ResultCallback callback;
    public final HttpResponse response;
    public final LoadingView loading;

    public SuccessHideTask(ResultCallback callback, HttpResponse response, LoadingView loading) {
        this.callback = callback;
        this.response = response;
        this.loading = loading;
    }

    @Override
    public final void run() {
        ResultCallback callback = this.callback;
        HttpResponse response = this.response;
        LoadingView loading = this.loading;

        // success runs before onLoadFinished, so if success throws, the loading view is not
        // notified.
        callback.success(response.getData());
        loading.onLoadFinished();
    }
}
