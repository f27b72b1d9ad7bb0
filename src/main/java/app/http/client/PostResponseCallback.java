/*
 * Adapts OkHttp's asynchronous Callback to the app's HttpCallback for JSON POST requests: failures
 * pass the IOException through unchanged, and responses are wrapped in HttpResponse2. With a null
 * HttpCallback both events are dropped.
 */
package app.http.client;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class PostResponseCallback implements Callback {
    public HttpCallback callback;

    public PostResponseCallback(OkHttpClientImpl okHttpClientImpl, HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        if (this.callback != null) {
            this.callback.onFailure(iOException);
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) throws IOException {
        if (this.callback != null) {
            this.callback.onResponse(new HttpResponse2(httpResponse));
        }
    }
}
