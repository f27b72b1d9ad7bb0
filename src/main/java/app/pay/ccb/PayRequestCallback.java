/*
 * Routes the first server reply for a payment. Empty content reports code 1. Otherwise the shared
 * helper checks the JSON, and on success its URL path and public data drive the next request or
 * page, chosen by the payment's pay type. Parse errors, missing keys and any other exception in
 * that step all end in the same code 1 message.
 */
package app.pay.ccb;

import android.os.Build;
import android.text.TextUtils;

import ccb.pay.ui.PayHelper;
import ccb.pay.ui.PayHelperHolder;
import ccb.pay.ui.PayUtils;

import org.json.JSONObject;

public class PayRequestCallback implements PayUtils.PayCallback {
    public final PaymentBase payment;

    public PayRequestCallback(PaymentBase payment) {
        this.payment = payment;
    }

    @Override
    public void success(String content) {
        if (TextUtils.isEmpty(content)) {
            payment.notifyResult(1, "请求参数有误，参考码:SJSF01");
        } else {
            PayHelper helper = PayHelperHolder.helper;
            String pubParam = payment.merchantParam;
            // The merchant string is stored in the shared helper map before parsing, so it is set
            // even when the reply proves invalid.
            helper.params.put("pubparam", pubParam);

            try {
                JSONObject dataObject = new JSONObject(content);
                if (helper.isSuccess(dataObject)) {
                    String pubData = dataObject.getString("URLPUBDATA");
                    String pathUrl = dataObject.getString("URLPATH");
                    // The host prefix plus URLPATH gives the target. getString throws if either
                    // key is missing, and that lands in the catch.
                    String url = "https://ibsbjstar.ccb.com.cn/" + dataObject.getString("URLPATH");

                    if (PaymentBase.PayType.APP_PAY == payment.payType) {
                        String payRequest = payment.buildPayParams(pubData, Build.VERSION.RELEASE);
                        payRequest = payRequest.replace("TXCODE=520100", "TXCODE=SDK001");
                        // The cast throws ClassCastException for any PaymentBase that is not a
                        // CcbPayment, and the catch below handles it.
                        PayUtils.sendRequest(url, payRequest, new PayPageCallback((CcbPayment) payment));
                    } else if (PaymentBase.PayType.H5_PAY == payment.payType) {
                        StringBuilder result = new StringBuilder().append(url).append("?").append(payment.merchantParam);
                        payment.payH5Url(result.toString());
                    } else if (PaymentBase.PayType.WECHAT_PAY == payment.payType) {
                        payment.startWechatPay(url, pubData);
                    } else if (PaymentBase.PayType.ALI_PAY == payment.payType) {
                        String reqStr = payment.buildPayParams(pubData, Build.VERSION.RELEASE);
                        reqStr = reqStr.replace("TXCODE=520100", "TXCODE=SDK4AL");
                        PayUtils.sendRequest(url, reqStr, new AlipayCallback(payment));
                    } else if (PaymentBase.PayType.UNION_PAY == payment.payType) {
                        // Public data and merchant string are joined before the code is rewritten
                        // anywhere in the URL. For example, url?A&TXCODE=520100 becomes
                        // url?A&TXCODE=SDK4YL.
                        StringBuilder result = new StringBuilder().append(url).append("?").append(pubData).append("&").append(payment.merchantParam);
                        String request = result.toString().replace("TXCODE=520100", "TXCODE=SDK4YL");
                        payment.payH5Url(request);
                    }
                } else {
                    // Both error keys must be present before dispatchJsonResult runs. A missing
                    // one skips it and reports the generic message instead.
                    String errorCode = dataObject.getString("ERRORCODE");
                    String errorMessage = dataObject.getString("ERRORMSG");
                    helper.dispatchJsonResult(dataObject);
                }
            } catch (Exception e) {
                e.getMessage();
                payment.notifyResult(1, "请求参数有误，参考码:SJSF01");
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        e.getMessage();
        payment.notifyResult(1, "交易请求失败，请重试。\n参考码:SJSF01");
    }
}
