package app.net.callback2;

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

import o0000oo.o0000OO0;
import o0000oo.o000O00;
import o0000oo.o00O0O;
import o0000oo.o0OoOo0;

import selbevia.obfuscator.StringDecoder;

public class ResponseCallback2 implements o00O0O {
    public final HttpClient view;

    public final LoadingView loadingView;
    public final ResultCallback resultHandler;
    public final o0000OO0 request;
    public final Type responseType;

    public ResponseCallback2(HttpClient view, LoadingView loadingView, ResultCallback resultCallback, o0000OO0 request, Type type) {
        this.view = view;
        this.loadingView = loadingView;
        this.resultHandler = resultCallback;
        this.request = request;
        this.responseType = type;
    }

    @Override
    public void onFailure(o0OoOo0 call, IOException e) {

        view.handler.post(new HideLoadingErrorTask(loadingView, e, resultHandler, request));

    }

    @Override
    public void onResponse(o0OoOo0 call, o000O00 httpResponse) throws IOException {

        loadingView.hideLoading();
        int statusCode = httpResponse.OooO0oO;
        if (statusCode == 404 || statusCode > 500) {

            view.handler.post(new ErrorCallTask(resultHandler, request));

            ErrorReporter.reportError(new MessageException(StringDecoder.decode(new byte[]{}, "")), loadingView, StringDecoder.decode(new byte[]{}, ""));

        } else {
            try {

                String body = httpResponse.OooOO0O.string();

                ConfigHolder holder = ConfigHolder.INSTANCE;
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(holder);

                HttpResponse response = new Gson().fromJson(body, responseType);

                if (200==response.getErrorCode()) {
                    view.handler.post(new SuccessHideTask(resultHandler, response, loadingView));
                }
                else {

                    view.handler.post(new ErrorMessageTask(resultHandler, response));
                    ErrorReporter.reportError(new MessageException(response.getErrorMsg()),loadingView, response.getErrorMsg());

                }
            } catch (JsonSyntaxException e) {
                LogHelper.log( StringDecoder.decode(new byte[]{}, "") + httpResponse.OooOO0O.toString());
                resultHandler.onError(httpResponse.OooOO0O.string());
                ErrorReporter.reportError(new MessageException(e.getMessage()),loadingView, e.getMessage());
                e.printStackTrace();
            }
        }
    }

}
