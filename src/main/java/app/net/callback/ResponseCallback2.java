/*
 * OkHttp callback that moves each outcome onto client.handler, posting a separate task for network
 * failures, error statuses and readable bodies.
 */
package app.net.callback;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import http.HttpCall;

import java.io.IOException;


public class ResponseCallback2 implements Callback {
    public final ApiClient client;
    public final ApiClient.Callback callback;
    public final HttpCall request;

    public ResponseCallback2(ApiClient client, ApiClient.Callback callback, HttpCall request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        client.handler.post(new ExceptionDispatchTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Only 404 and codes above 500 count as errors. A 500 or any other 4xx body is read and
        // delivered as a normal string; for example, 403 goes to StringDeliverTask.
        if (response.code() == 404 || response.code() > 500) {
            client.handler.post(new ErrorDeliverTask(this));
        } else {
            // The body is read here on OkHttp's callback thread, and only the resulting string is
            // posted to the handler.
            String respStr = response.body().string();

            client.handler.post(new StringDeliverTask(this, respStr));
        }
    }


}
