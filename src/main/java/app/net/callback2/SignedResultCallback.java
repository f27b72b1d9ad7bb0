/*
 * Reads a reply into RequestResultInfo, checks its code, verifies its signature with
 * StringConstants.signKey, and posts the outcome to view.handler. Each posted runnable gets this
 * callback plus either the raw body or a MessageException. A transport failure posts
 * IoErrorDispatchTask, and status 404 or above 500 posts AdapterClickListener. A body that parses
 * carries on to the code check and then the signature check, and only a valid signature posts
 * BleDeviceManager with the body. Each path that returns normally posts exactly one task.
 */
package app.net.callback2;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import http.HttpCall;

import com.mellavan.mssclient.bean.RequestResultInfo;

import java.io.IOException;
import java.util.Objects;

import app.config.values.StringConstants;
import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SignatureUtil;
import app.net.callback.MessageException;
import app.json.JsonUtils;


import selbevia.obfuscator.StringDecoder;

public class SignedResultCallback implements Callback {

    public final HttpClient view;
    public final HttpClient.ResultCallback resultListener;

    public final HttpCall request;

    public SignedResultCallback(HttpClient view, HttpClient.ResultCallback listener, HttpCall request) {
        this.view = view;
        this.resultListener = listener;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {

        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        Objects.requireNonNull(holder);

        view.handler.post(new IoErrorDispatchTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response httpResponse) throws IOException {
        int statusCode = httpResponse.code();
        // As in the other callback, 500 and 4xx statuses other than 404 are treated as normal
        // replies and parsed.
        if (statusCode == 404 || statusCode > 500) {

            view.handler.post(new AdapterClickListener(this));

        } else {
            // The single read of the body is reused for parsing, for the signature check and as
            // the success payload.
            String body = httpResponse.body().string();

            RequestResultInfo info = AppUtils.fromJson3(body, RequestResultInfo.class);
            // When fromJson3 returns null, the raw body itself becomes the error message in the
            // else branch.
            if(info != null) {

                ConfigHolder holder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                info.toString();
                Objects.requireNonNull(holder);

                // Because && binds tighter than ||, this rejects a null code, or a code that
                // matches none of the three accepted values; the error carries the server's msg.
                if (info.getCode() == null || !info.getCode().equals(StringDecoder.decode(new byte[]{}, "")) && !info.getCode().equals(StringDecoder.decode(new byte[]{}, "")) && !info.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    MessageException error = new MessageException(info.getMsg());
                    view.handler.post(new IoErrorRunnableTwo(this, error));
                    return;
                }
                // The signature is checked over the parsed form of the same body text, and only a
                // passing check lets the body through.
                boolean isCorrectSign = SignatureUtil.verify(JsonUtils.ResponseParser.parse(body),
                        StringDecoder.decode(new byte[]{}, ""), StringConstants.signKey,"",null);

                if (isCorrectSign) {
                    view.handler.post(new BleDeviceManager(this, body));
                    return;
                } else {
                    // A bad signature yields an error with a fixed message instead of the server's
                    // msg, even though the code was accepted.
                    MessageException error = new MessageException(StringDecoder.decode(new byte[]{}, ""));
                    view.handler.post(new IoErrorRunnable(this, error));
                    return;
                }
            }else {

                MessageException error = new MessageException(body);
                ConfigHolder holder2 = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(holder2);
                view.handler.post(new IoErrorRunnableThree(this, error));

            }

        }
    }

}
