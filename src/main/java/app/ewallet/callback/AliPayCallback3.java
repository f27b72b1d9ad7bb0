/*
 * Handles the server reply to a recharge payment request from RechargeActivity. On a success code
 * it keeps the reply's msg on the activity, reads a parameter string from that msg as JSON, and
 * starts an in-app CcbPayment with it. Both handlers dismiss the activity's dialogs first; a
 * transport error or any other code becomes a short toast.
 */
package app.ewallet.callback;

import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.RechargeActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.json.JsonUtils;
import app.pay.ccb.CcbPayment;
import app.pay.ccb.PaymentBase;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class AliPayCallback3 extends ApiClient.Callback {
    public final RechargeActivity activity;

    public AliPayCallback3(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        // Throws NullPointerException if ConfigHolder.instance has not been set, before the toast
        // is shown.
        Objects.requireNonNull(configHolder);
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissDialogs();
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(configHolder);
        RequestResultInfo aliPayInfo = AppUtils.fromJson3(result, RequestResultInfo.class);
        // A null parse result is dropped with no message; only the expected success code leads on
        // to payment.
        if (aliPayInfo != null && aliPayInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
            // On success msg holds JSON rather than display text; it is stored in
            // currentAmountText and then parsed below.
            activity.currentAmountText = aliPayInfo.getMsg();
            if (!TextUtils.isEmpty(activity.currentAmountText)) {
                String payParams = JsonUtils.parse(activity.currentAmountText).getString(StringDecoder.decode(new byte[]{}, ""));
                // If that field is absent no payment starts and nothing is shown.
                if (payParams != null) {
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    CcbPayment.PayConfig payConfig = new CcbPayment.PayConfig();
                    payConfig.activity = activity;
                    // The payment outcome goes to the activity's payCallback, not back to this
                    // callback.
                    payConfig.listener = activity.payCallback;
                    payConfig.merchantParam = payParams;
                    payConfig.payType = PaymentBase.PayType.APP_PAY;
                    new CcbPayment(payConfig).startPay();
                }
            }
        } else if (aliPayInfo != null) {
            Toast.makeText(activity, aliPayInfo.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
