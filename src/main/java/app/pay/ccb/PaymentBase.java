package app.pay.ccb;

import android.app.Activity;
import android.os.Build;

import ccb.pay.ui.PayHelperHolder;
import ccb.pay.ui.PayUtils;

/** One CCB payment: the merchant's order string, the paying activity and the way it is paid. */
public abstract class PaymentBase {
    public enum PayType { APP_OR_H5_PAY, APP_PAY, H5_PAY, WECHAT_PAY, ALI_PAY, UNION_PAY }

    public String merchantParam;
    public Activity activity;
    public PayType payType;

    public abstract void payH5Url(String url);

    /** Before the bank's own page opens, the waiting dialog goes. */
    public void prepare() {
        PayHelperHolder.helper.dismissDialog();
    }

    /** 0: a query-string result, 1: an error text, 2: cancelled (see PayHelper.handleResultCode). */
    public void notifyResult(int code, String message) {
        PayHelperHolder.helper.dismissDialog();
        PayHelperHolder.helper.handleResultCode(code, message);
    }

    /** The request for a channel: its public data, then the merchant's order string and the system version. */
    public String buildPayParams(String pubData, String sysVersion) {
        return pubData + "&" + merchantParam + "&SYS_VERSION=" + sysVersion;
    }

    public void startWechatPay(String url, String pubData) {
        String request = buildPayParams(pubData, Build.VERSION.RELEASE).replace("TXCODE=520100", "TXCODE=SDKWX1");
        PayUtils.sendRequest(url, request, new WechatPayCallback(this));
    }
}
