/*
 * Turns an OkHttp reply into calls on a ResultCallback, posting the UI work as tasks to
 * view.handler. A transport failure posts a task that carries the loading view, the exception, the
 * handler and the request. A reply with status 404 or above 500 posts an error task and is
 * reported through ErrorReporter. Any other reply has its body parsed by Gson into the
 * HttpResponse subtype given by responseType. The errorCode inside that JSON, not the HTTP status,
 * then picks the success task or the error-message task.
 */
package app.net.callback2;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import http.HttpCall;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Objects;

import app.common.ui.LoadingView;
import app.location.gps.ConfigHolder;
import app.net.callback.MessageException;
import app.net.callback.ResultCallback;
import app.shop.helper.ErrorReporter;
import app.util.log.LogHelper;


import selbevia.obfuscator.StringDecoder;

public class ResponseCallback2 implements Callback {
    public final HttpClient view;

    public final LoadingView loadingView;
    public final ResultCallback resultHandler;
    public final HttpCall request;
    public final Type responseType;

    public ResponseCallback2(HttpClient view, LoadingView loadingView, ResultCallback resultCallback, HttpCall request, Type type) {
        this.view = view;
        this.loadingView = loadingView;
        this.resultHandler = resultCallback;
        this.request = request;
        this.responseType = type;
    }

    @Override
    public void onFailure(Call call, IOException e) {

        view.handler.post(new HideLoadingErrorTask(loadingView, e, resultHandler, request));

    }

    @Override
    public void onResponse(Call call, Response httpResponse) throws IOException {

        // The loading view is hidden here before the status is checked, on the thread that
        // delivers the response, so every reply path starts with it hidden.
        loadingView.hideLoading();
        int statusCode = httpResponse.code();
        // Only 404 and statuses from 501 up count as failures, so 500 and other 4xx replies go on
        // to parsing; for example 502 takes this branch and 500 does not.
        if (statusCode == 404 || statusCode > 500) {

            view.handler.post(new ErrorCallTask(resultHandler, request));

            ErrorReporter.reportError(new MessageException(StringDecoder.decode(new byte[]{}, "")), loadingView, StringDecoder.decode(new byte[]{}, ""));

        } else {
            // Declared outside the try so the catch block can pass whatever text was read to
            // onError.
            String body = null;
            try {

                // The body is read whole into a string here, since an OkHttp body can be consumed
                // only once.
                body = httpResponse.body().string();

                ConfigHolder holder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(holder);

                HttpResponse response = new Gson().fromJson(body, responseType);

                // Success is decided by the errorCode field of the parsed JSON; a 200 reply whose
                // JSON carries another code still goes down the error path.
                if (200==response.getErrorCode()) {
                    view.handler.post(new SuccessHideTask(resultHandler, response, loadingView));
                }
                else {

                    // The handler receives the parsed response, and the server's errorMsg is also
                    // reported with the loading view.
                    view.handler.post(new ErrorMessageTask(resultHandler, response));
                    ErrorReporter.reportError(new MessageException(response.getErrorMsg()),loadingView, response.getErrorMsg());

                }
            } catch (JsonSyntaxException e) {
                LogHelper.log( StringDecoder.decode(new byte[]{}, "") + httpResponse.body().toString());
                // Unlike the other outcomes, onError is called directly on this thread rather than
                // posted to the handler, and it receives the raw body text.
                resultHandler.onError(body);
                ErrorReporter.reportError(new MessageException(e.getMessage()),loadingView, e.getMessage());
                e.printStackTrace();
            }
        }
    }

}
