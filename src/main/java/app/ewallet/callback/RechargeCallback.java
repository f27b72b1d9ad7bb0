package app.ewallet.callback;

import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.RechargeActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

/**
 * Second step of a recharge. It checks the reply to an earlier request and decrypts the reply's
 * data with its sysKey. If a result field is present, it posts a payment request to
 * rechargePayPath with the user, card number, order number, amount in hundredths and fixed fields,
 * and AliPayCallback3 handles the answer. A missing field shows a recharge toast, and a network
 * failure closes the dialogs and toasts the exception.
 */
public class RechargeCallback extends ApiClient.Callback {

    public final RechargeActivity activity;
    /**
     * cardNo, orderNo and amount are captured when the first request is sent and reused to build
     * the payment request.
     */
    public final String cardNo;
    public final String orderNo;
    public final Float amount;

    public RechargeCallback(RechargeActivity activity, String cardNo, String orderNo, Float amount) {
        this.activity = activity;
        this.cardNo = cardNo;
        this.orderNo = orderNo;
        this.amount = amount;
    }

    @Override
    public void onSuccess(String response) {
        RequestResultInfo resultInfo = AppUtils.fromJson3(response, RequestResultInfo.class);
        // An unparseable reply returns with no feedback.
        if (resultInfo == null) {
            return;
        }
        // Calls equals on getCode(), so the reply's code must be non-null here. Any code other
        // than the fixed one toasts the server message.
        if (!resultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
            Toast.makeText(activity, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }

        String data = CipherUtils.decryptField(resultInfo.getSysKey(), resultInfo.getData());
        String resultValue = ResponseParser.parse(data).getString(StringDecoder.decode(new byte[]{}, ""));

        // A null or empty result field ends the flow with a recharge toast and sends no payment
        // request.
        if (TextUtils.isEmpty(resultValue)) {
            CommonUtils.showRechargeToast(new byte[]{}, "", activity, 0);
            return;
        }

        // amount is unboxed, so it must not be null. The value is scaled by 100 and rounded, so
        // 12.5 becomes 1250.0.
        float final_amount = Math.round(amount * 100f);
        String paymentKey = RechargeActivity.paymentKey;
        Objects.requireNonNull(activity);
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserParam());
        params.put(StringDecoder.decode(new byte[]{}, ""), cardNo);
        params.put(StringDecoder.decode(new byte[]{}, ""), orderNo);
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), final_amount);
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), 10);
        // AliPayCallback3 receives the same activity as context for handling the payment reply.
        ApiClient.getInstance().post(StringConstants.rechargePayPath, params, new AliPayCallback3(activity));
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // Only this failure path closes dialogs; onSuccess never calls dismissDialogs.
        activity.dismissDialogs();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

}
