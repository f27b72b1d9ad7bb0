/*
 * Fallback HttpClient that never sends anything: get and postJson ignore the URL and body and, 200
 * ms later on the main looper, fail the callback with NoImplHttpException.
 */
package app.http.client;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHttpClient implements HttpClient {
    public static HttpClient instance = new HandlerHttpClient();
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void get(String url, HttpCallback callback) {
        this.handler.postDelayed(new NoImplGetTask(this, callback), 200L);
    }

    @Override
    public final void postJson(String url, String json, HttpCallback callback) {
        this.handler.postDelayed(new NoImplPostTask(this, callback), 200L);
    }

    /**
     * Has nothing to cancel; tasks already posted still fire.
     */
    @Override
    public final void cancel() {
    }
}
