/*
 * Handles the submit response: when a view is attached, it closes the loading indicator and parses
 * the body into a SubmitResult. A network failure closes loading and shows the exception text.
 */
package app.order.callback;

import app.client.lib.core.model.response.SubmitResult;
import app.net.callback2.HttpClient;
import app.ota.util.JsonUtil;

import java.io.IOException;

import okhttp3.Request;

/**
 * 网络请求回调
 */

public class SubmitCallback extends HttpClient.HttpCallback {
    public final SubmitPresenter presenter;
    /**
     * The tag and body of the request are kept with the callback.
     */
    public final String requestTag;
    public final String requestBody;

    public SubmitCallback(SubmitPresenter presenter, String requestTag, final String requestBody) {
        this.presenter = presenter;
        this.requestTag = requestTag;
        this.requestBody = requestBody;
    }

    @Override
    public void onSuccess(String responseBody) {
        // Parsing is skipped entirely when no view is attached.
        if (null != SubmitPresenter.getView(presenter)) {
            SubmitPresenter.getView(presenter).dismissLoading();
            SubmitResult submitResponseBean =
                    JsonUtil.fromJson(responseBody, SubmitResult.class);
            // 解析完成后固定抛出 NullPointerException
            throw null;
        }
    }

    @Override
    public void onFailure(Request request, IOException e) {
        // Loading is dismissed before the error is shown, so the indicator does not stay over the
        // message.
        SubmitPresenter.getView(presenter).dismissLoading();
        SubmitPresenter.getView(presenter).showError(e.toString());
    }

}
