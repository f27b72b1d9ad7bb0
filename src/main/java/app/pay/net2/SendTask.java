/*
 * Runnable that sends a request body to a URL. When run, it wraps the URL and the body bytes in a
 * RequestConfig and executes an HttpRequester with the stored context.
 */
package app.pay.net2;

import android.content.Context;

import app.net.http.request.HttpRequester;
import app.net.http.request.RequestConfig;

public final class SendTask implements Runnable {
    public final String url;
    public final String body;
    public final Context context;

    public SendTask(String url, String body, Context context) {
        this.url = url;
        this.body = body;
        this.context = context;
    }

    @Override
    public final void run() {
        // body must be non-null here, and getBytes() encodes it with the platform default charset.
        RequestConfig config = new RequestConfig(1, url, body.getBytes());
        new HttpRequester(config, context).execute();
    }
}
