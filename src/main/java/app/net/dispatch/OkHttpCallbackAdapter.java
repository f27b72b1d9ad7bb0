/*
 * Bridges OkHttp's Callback to the app's HttpCallback. Each outcome is logged on the OkHttp thread
 * and then posted as a task to the client's handler, so the app callback runs on that handler
 * instead. A transport failure becomes a DeliverFailureTask. A response becomes either a
 * ServerErrorTask or a DeliverResultTask, depending on its status code.
 */
package app.net.dispatch;

import app.net.callback2.HttpClient;

import com.dravavio.comm.util.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import selbevia.obfuscator.StringDecoder;

public class OkHttpCallbackAdapter implements Callback {
    public final HttpClient.HttpCallback callback;
    public final HttpClient client;
    public final Request request;

    public OkHttpCallbackAdapter(HttpClient client, HttpClient.HttpCallback callback, Request request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        LogUtil.getInstance().logDebug(StringDecoder.decode(new byte[]{}, "") + e.getMessage());
        HttpClient.getHandler(client).post(new DeliverFailureTask(this, e));
    }


    @Override
    public void onResponse(Call call, Response response) {
        final int code = response.code();

        LogUtil.getInstance().logDebug(StringDecoder.decode(new byte[]{}, "") + response);
        // 404 and codes above 500 are delivered as server errors, everything else as a body
        if (code == 404) {
            HttpClient.getHandler(client).post(new ServerErrorTask(this));
            return;
        } else if (code <= 500) {
            String result = "";
            try {
                result = response.body().string();
                LogUtil.getInstance().logDebug(StringDecoder.decode(new byte[]{}, "") + result);
            } catch (IOException e) {
                e.printStackTrace();
            }
            final String finalResult = result;
            HttpClient.getHandler(client).post(new DeliverResultTask(this, finalResult));
            return;
        } else {
            HttpClient.getHandler(client).post(new ServerErrorTask(this));
        }
    }
}
