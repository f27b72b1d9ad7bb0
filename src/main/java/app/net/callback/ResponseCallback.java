package app.net.callback;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import http.HttpCall;

import java.io.IOException;


public class ResponseCallback implements Callback {

    public final ApiClient client;

    public final ApiClient.Callback listener;

    public final HttpCall request;

    public ResponseCallback(ApiClient client, ApiClient.Callback listener, HttpCall request) {
        this.client = client;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        this.client.handler.post(new FailureDispatchTask(this, exception));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // 404 and status codes above 500 are reported as failures.
        if (response.code() == 404 || response.code() > 500) {
            this.client.handler.post(new FailureTask(this));
            return;
        }
        String string = response.body().string();
        this.client.handler.post(new Base64DecodeTask(this, string));
    }
}
