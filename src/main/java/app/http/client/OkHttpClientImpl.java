/*
 * HttpClient backed by one OkHttpClient that resolves hosts through DdsDnsResolver and runs every
 * request asynchronously, with results delivered through GetResponseCallback or
 * PostResponseCallback. HttpClientProvider fills the shared instance field. The call field keeps
 * only the most recently started request, so cancel reaches just that one and earlier calls keep
 * running.
 */
package app.http.client;

import java.util.concurrent.TimeUnit;

import app.http.dns.DdsDnsResolver;
import app.file.Logger2;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpClientImpl implements HttpClient {
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Volatile so that the double-checked creation in HttpClientProvider publishes a fully built
     * object to other threads.
     */
    public static volatile HttpClient instance;
    public Call call;
    public OkHttpClient client;

    public OkHttpClientImpl() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Sends HTTP/2 and web socket pings every 30 s, and a read waits at most 20 s for data.
        builder.pingInterval(30L, unit);
        builder.readTimeout(20L, unit);
        builder.dns(new DdsDnsResolver());
        this.client = builder.build();
    }

    @Override
    public final void get(String url, HttpCallback callback) {
        Logger2.i("HttpImpl", "GET " + url);
        // Replaces any earlier call in the field; OkHttp runs the callback on its own dispatcher
        // thread, not the caller's.
        this.call = this.client.newCall(new Request.Builder().url(url).method("GET", null).build());
        this.call.enqueue(new GetResponseCallback(this, callback));
    }

    @Override
    public final void postJson(String url, String json, HttpCallback callback) {
        Logger2.i("HttpImpl", "POST json " + url + "  " + json);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.addHeader("Content-Type", "application/json");
        // The JSON media type also sets the body's content type, next to the explicit header.
        builder.method("POST", RequestBody.create(JSON, json));
        this.call = this.client.newCall(builder.build());
        this.call.enqueue(new PostResponseCallback(this, callback));
    }

    @Override
    public final void cancel() {
        boolean isExecuted;
        if (this.call != null) {
            isExecuted = this.call.isExecuted();
            // enqueue marks a call executed, so a call not yet started or already canceled is left
            // alone.
            if (isExecuted && !this.call.isCanceled()) {
                Logger2.i("HttpImpl", "cancel");
                // cancels the running call
                this.call.cancel();
            }
        }
    }
}
