package app.net.callback2;

import com.mellavan.mssclient.bean.RequestResultInfo;

import java.io.IOException;
import java.util.Objects;

import app.config.values.StringConstants;
import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SignatureUtil;
import app.net.callback.MessageException;
import app.util.JsonUtils;

import o0000oo.o0000OO0;
import o0000oo.o000O00;
import o0000oo.o00O0O;
import o0000oo.o0OoOo0;

import selbevia.obfuscator.StringDecoder;

public class SignedResultCallback implements o00O0O {

    public final HttpClient view;
    public final HttpClient.BodyCallback resultListener;

    public final o0000OO0 request;

    public SignedResultCallback(HttpClient view, HttpClient.BodyCallback listener, o0000OO0 request) {
        this.view = view;
        this.resultListener = listener;
        this.request = request;
    }

    @Override
    public void onFailure(o0OoOo0 call, IOException e) {

        ConfigHolder holder = ConfigHolder.INSTANCE;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        Objects.requireNonNull(holder);

        view.handler.post(new IoErrorDispatchTask(this, e));
    }

    @Override
    public void onResponse(o0OoOo0 call, o000O00 httpResponse) throws IOException {
        int statusCode = httpResponse.OooO0oO;
        if (statusCode == 404 || statusCode > 500) {

            view.handler.post(new ErrorDispatchTask(this));

        } else {
            String body = httpResponse.OooOO0O.string();

            RequestResultInfo info = AppUtils.fromJson3(body, RequestResultInfo.class);
            if(info != null) {

                ConfigHolder holder = ConfigHolder.INSTANCE;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                info.toString();
                Objects.requireNonNull(holder);

                if (info.getCode() == null || !info.getCode().equals(StringDecoder.decode(new byte[]{}, "")) && !info.getCode().equals(StringDecoder.decode(new byte[]{}, "")) && !info.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    MessageException error = new MessageException(info.getMsg());
                    view.handler.post(new IoErrorRunnableTwo(this, error));
                    return;
                }
                boolean isCorrectSign = SignatureUtil.verify(JsonUtils.ResponseParser.parse(body),
                        StringDecoder.decode(new byte[]{}, ""), StringConstants.signKey,"",null);

                if (isCorrectSign) {
                    view.handler.post(new SuccessBodyTask(this, body));
                    return;
                } else {
                    MessageException error = new MessageException(StringDecoder.decode(new byte[]{}, ""));
                    view.handler.post(new IoErrorRunnable(this, error));
                    return;
                }
            }else {

                MessageException error = new MessageException(body);
                ConfigHolder holder2 = ConfigHolder.INSTANCE;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(holder2);
                view.handler.post(new IoErrorRunnableThree(this, error));

            }

        }
    }

}
