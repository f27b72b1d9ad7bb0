/*
 * Receives OkHttp results for an HttpClient and posts each outcome to client.handler as a
 * Runnable, rather than calling the listener directly. Transport failures go to ConnectErrorTask,
 * selected status codes go to FailureTask, and every other response goes to SuccessStringTask with
 * its body text.
 */
package app.net.callback2;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import http.HttpCall;

import java.io.IOException;

import app.location.gps.ConfigHolder;


import selbevia.obfuscator.StringDecoder;

public class ApiCallback implements Callback {
    public final HttpClient client;
    public final HttpClient.ResultCallback listener;
    public final HttpCall call;

    public ApiCallback(HttpClient client, HttpClient.ResultCallback listener, HttpCall call) {
        this.client = client;
        this.listener = listener;
        this.call = call;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        // the holder and the built text are not used further
        ConfigHolder holder = ConfigHolder.getInstance();
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();

        // The raw IOException is passed on so ConnectErrorTask can choose a message by exception
        // type.
        client.handler.post(new ConnectErrorTask(this, e));
    }

    @Override
    public void onResponse(Call request, Response response) {
        ConfigHolder holder = ConfigHolder.getInstance();
        String message = StringDecoder.decode(new byte[]{}, "") + response;

        String responseString = "";
        int statusCode = response.code();

        // Only 404 and codes above 500 fail here; 500 itself and other 4xx codes take the success
        // path, so 503 goes to FailureTask while 500 or 401 go to SuccessStringTask.
        if (statusCode == 404 || statusCode > 500) {
            client.handler.post(new FailureTask(this));
        } else {
            try {
                responseString = response.body().string();
                ConfigHolder bodyHolder = ConfigHolder.getInstance();
                StringDecoder.decode(new byte[]{}, "");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If reading the body threw, this still posts a success, carrying the "" set before
            // the try.
            client.handler.post(new SuccessStringTask(this, responseString));
        }
    }
}
