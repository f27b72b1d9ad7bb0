/*
 * Result callback for a string payload. Success hands the text to showDetail, and a server error
 * is logged, toasted and sent to showError. A transport failure is only logged and toasted.
 */
package app.ralsara.callback;

import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;

import app.net.callback.ResultCallback;
import app.util.log.LogHelper;

import http.HttpCall;

public class StringToastCallback implements ResultCallback {

    public final StationPresenter view;

    public StringToastCallback(StationPresenter view) {
        this.view = view;
    }


    @Override
    public void onError(String s) {
        LogHelper.log(s);
        ToastUtils.showShort(s);
        view.view.showError(s);
    }

    @Override
    public void onFailure(HttpCall httpCall, IOException e) {
        LogHelper.log(e.getMessage());
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void success(Object o) {
        // The payload must be a String, since any other type fails the cast.
        String result = (String) o;
        LogHelper.log(result.toString());
        view.view.showDetail(result);
    }
}
