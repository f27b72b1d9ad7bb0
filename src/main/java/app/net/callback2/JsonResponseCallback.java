/*
 * OkHttp callback for postObject that reads the body and decides which task reaches the caller on
 * the main thread through the client's handler. Transport failures post IoErrorTask. HTTP 404 or
 * any code above 500 posts NetworkErrorTask without reading the body. Otherwise the body is parsed
 * with Gson into the given type: an error code of 200 posts SuccessTask and any other code posts
 * ErrorMessageRunnable.
 */
package app.net.callback2;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;

import java.io.IOException;
import java.lang.reflect.Type;

import app.net.callback.ResultCallback;
import app.util.log.LogHelper;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpCall;
import okhttp3.Response;

import selbevia.obfuscator.StringDecoder;

public class JsonResponseCallback implements Callback {

    public final HttpClient contextTask;
    public final ResultCallback callback;
    public final HttpCall call;
    public final Type type;

    public JsonResponseCallback(HttpClient contextTask, ResultCallback callback, HttpCall call, Type type) {
        this.contextTask = contextTask;
        this.callback = callback;
        this.call = call;
        this.type = type;
    }

    @Override
    public void onFailure(Call httpRequest, IOException e) {
        contextTask.handler.post(new IoErrorTask(e, callback, call));
    }

    @Override
    public void onResponse(Call httpRequest, Response response) throws IOException {
        // Code 500 itself is not caught here and goes on to parsing, as do other 4xx codes; for
        // example, 404 and 503 stop here, while 400 and 500 are parsed.
        if (response.code() == 404 || response.code() > 500) {
            contextTask.handler.post(new NetworkErrorTask(callback, call));
            return;
        }
        // 响应体只能读取一次，解析失败时复用已读取的内容
        String string = null;
        try {
            string = response.body().string();
            Gson gson = new Gson();
            HttpResponse httpResponse = gson.fromJson(string, type);
            if (200 == httpResponse.getErrorCode()) {
                contextTask.handler.post(new SuccessTask(callback, httpResponse));
            } else {
                contextTask.handler.post(new ErrorMessageRunnable(callback, httpResponse));
            }
        } catch (JsonSyntaxException e) {
            LogHelper.logError(StringDecoder.decode(new byte[]{}, "") + response.body());
            // Unlike the other outcomes, this one is reported directly on the OkHttp thread and
            // not through the handler, with the raw text, or null if reading the body failed.
            callback.onError(string);
            e.printStackTrace();
        }
    }

}
