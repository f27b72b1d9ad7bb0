/*
 * Handles the outcome of a request on OkHttp's callback thread and posts every outcome, as its own
 * task, to the client's main-thread Handler. A transport failure, a 404 or a status above 500, an
 * unparsable body, a result code outside the accepted set, and a failed signature check each lead
 * to a different task. Only a body that has an accepted code and a valid signature is handed on as
 * text.
 */
package app.net.callback;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import http.HttpCall;

import com.mellavan.mssclient.bean.RequestResultInfo;

import java.io.IOException;
import java.util.Objects;

import app.json.JsonUtils.ResponseParser;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.location.gps.ConfigHolder;
import app.location.gps.SignatureUtil;


import selbevia.obfuscator.StringDecoder;

/**
 * 响应处理程序
 * <p>
 * 处理请求回调逻辑
 */
public class ResponseHandler implements Callback {

    /**
     * Supplies the main-thread Handler that every outcome is posted to.
     */
    public final ApiClient apiClient;

    public final ApiClient.Callback callback;
    /**
     * The original HttpCall, kept so that failures report the request as the caller built it.
     */
    public final HttpCall request;

    /**
     * 实例化接口回调
     */
    public ResponseHandler(ApiClient apiClient, ApiClient.Callback callback, HttpCall request) {
        this.apiClient = apiClient;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        Objects.requireNonNull(logger);
        // The exception reaches the callback through NetworkErrorTask on the main thread.
        this.apiClient.handler.post(new NetworkErrorTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response http) throws IOException {
        RequestResultInfo resInfo;
        int code = http.code();
        //处理404、502等异常状态
        if (code == 404 || code > 500) {
            apiClient.handler.post(new ErrorReportTask(this));
            return;
        }

        // string() reads the whole body into memory, and the body can be read only once.
        final String str = http.body().string();

        // A null result means the text did not parse as a RequestResultInfo and is handled in the
        // final else branch.
        resInfo = AppUtils.fromJson3(str, RequestResultInfo.class);

        if (resInfo != null) {
            ConfigHolder logger = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            resInfo.toString();
            Objects.requireNonNull(logger);

            //处理成功状态
            if (resInfo.getCode() != null && (resInfo.getCode().equals(StringDecoder.decode(new byte[]{}, "")) || resInfo.getCode().equals(StringDecoder.decode(new byte[]{}, "")) || resInfo.getCode().equals(StringDecoder.decode(new byte[]{}, "")))) {
                // The parsed response is checked with the same FIELD_TWO value used for signing,
                // so a success code alone is not enough for delivery.
                boolean verifyResult = SignatureUtil.verify(ResponseParser.parse(str), StringDecoder.decode(new byte[]{}, ""), StringConstants.FIELD_TWO, "", null);
                if (verifyResult) {
                    apiClient.handler.post(new DeliverTask(this, str));
                } else {
                    MessageException exception = new MessageException(StringDecoder.decode(new byte[]{}, ""));
                    apiClient.handler.post(new FailureRunnable(this, exception));
                }
            } else {
                final String errorMsg = resInfo.getMsg();
                MessageException exception = new MessageException(errorMsg);
                // The server's own message becomes the failure's text.
                apiClient.handler.post(new DelayedFailure(this, exception));
            }
        } else {
            //处理异常状态
            MessageException exception = new MessageException(str);
            ConfigHolder logger = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(logger);
            apiClient.handler.post(new FailureDispatch(this, exception));
        }

    }

}
