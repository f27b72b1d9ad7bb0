/*
 * Receives the server's reply to a request made from RechargeActivity and, if the reply carries
 * the expected code, starts a CcbPayment with the reply's message as the merchant parameter. Both
 * callbacks close the activity's dialogs first, and failures end with a toast and nothing else.
 */
package app.ewallet.callback;

import android.text.TextUtils;
import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.pay.ccb.CcbPayment;
import app.pay.ccb.PaymentBase;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.RechargeActivity;

import java.io.IOException;

import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class AliPayCallback extends ApiClient.Callback {
    public final RechargeActivity activity;

    public AliPayCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        // On a transport failure the exception text is the only feedback the user sees.
        Toast.makeText(activity, e.toString(), 0).show();
    }

    @Override
    public void onSuccess(String responseBody) {
        activity.dismissDialogs();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        RequestResultInfo response2 = AppUtils.fromJson3(responseBody, RequestResultInfo.class);
        // A null parse result or any other code stops here; only a parsed result has a message to
        // toast, so a null one returns silently.
        if (response2 == null || !response2.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (response2 != null) {
                Toast.makeText(activity, response2.getMsg(), 0).show();
                return;
            }
            return;
        }
        String orderInfo = response2.getMsg();
        // The message is stored on the activity and the config later reads it back from there, so
        // an empty message still overwrites the field but starts no payment.
        activity.currentAmountText = orderInfo;
        if (!TextUtils.isEmpty(orderInfo) && activity.currentAmountText != null) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            String pendingOrderInfo = activity.currentAmountText;
            CcbPayment.PayConfig config = new CcbPayment.PayConfig();
            RechargeActivity rechargeActivity = activity;
            config.activity = rechargeActivity;
            // Payment results go to the activity's payCallback, not back to this class.
            config.listener = rechargeActivity.payCallback;
            config.merchantParam = rechargeActivity.currentAmountText;
            config.payType = PaymentBase.PayType.APP_PAY;
            new CcbPayment(config).startPay();
        }
    }
}
