/*
 * Starts a bank payment. It picks an app or H5 flow from the pay type, the installed packages and
 * the installment count, then checks the activity and merchant string. It then either posts a
 * request whose reply goes to a callback, or opens a URL in CcbH5PayActivity. The constructor and
 * startPay share one static PayHelper whose params map holds the activity and listener, and every
 * failure is reported through notifyResult with code 1.
 */
package app.pay.ccb;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.ccb.ccbnetpay.activity.CcbH5PayActivity;

import app.common.util.CommonUtils;
import app.payment.bank.callback.PayResultCallback;
import ccb.pay.ui.PayHelper;
import ccb.pay.ui.PayHelperHolder;
import ccb.pay.ui.PayUtils;
import ccb.pay.ui.ShowDialogTask;

public class CcbPayment extends PaymentBase {

    public static class PayConfig {
        public Activity activity;
        public String merchantParam;
        public PayResultCallback listener = null;
        public PayType payType;
    }

    /**
     * Set only by startPay on the app path: true when the first package checked has a launch
     * intent, otherwise false.
     */
    public boolean loongPay = false;

    /**
     * Each construction overwrites the activity and listener entries in the shared helper map, so
     * the helper holds the latest instance's values.
     */
    public CcbPayment(PayConfig config) {
        this.merchantParam = config.merchantParam;
        this.activity = config.activity;
        this.payType = config.payType;
        PayHelper helper = PayHelperHolder.helper;
        helper.params.put("activity", config.activity);
        helper.params.put("listener", config.listener);
    }

    @Override
    public void payH5Url(String url) {
        try {
            // Anything thrown here or by startActivity, such as ActivityNotFoundException when
            // CcbH5PayActivity is not declared in the manifest, becomes the registration message
            // below.
            prepare();
            Activity activity = this.activity;
            PayType payType = this.payType;
            Intent intent = new Intent();
            intent.setClass(activity, CcbH5PayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("payStyle", payType);
            bundle.putString("httpurl", url);
            bundle.putString("cxurl", "");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } catch (Exception e) {
            notifyResult(1, "请在当前APP配置文件中注册CcbH5PayActivity");
            e.getMessage();
        }
    }

    /**
     * A package counts as installed only if it has a launch intent, so an installed app without a
     * launcher activity reads as absent.
     */
    public final boolean isAppInstalled(String pkgName) {

        return activity.getPackageManager().getLaunchIntentForPackage(pkgName) != null;
    }

    /**
     * True only when merchantParam contains INSTALLNUM and the extracted value parses above 1. An
     * extracted "3" gives true, while "1" or empty gives false. A non-numeric value makes parseInt
     * throw NumberFormatException out of this method.
     */
    public final boolean isInstallNumOverOne(String merchantParam) {
        boolean isInstallNumOverOne = false;
        int installNumIndex = merchantParam.indexOf("INSTALLNUM");
        if (-1 != installNumIndex) {
            String installNum = PayUtils.extractValue(merchantParam, "INSTALLNUM=");
            if (installNum.length() != 0 && !"".equals(installNum) && Integer.parseInt(installNum) > 1) {
                isInstallNumOverOne = true;
            }
        }
        return isInstallNumOverOne;
    }

    public void startPay() {
        // 1.检查是否需要切换支付方式
        if (payType == PayType.APP_OR_H5_PAY) {
            // More than one installment forces H5. Otherwise the app path is chosen when either
            // package is launchable, with the first preferred, and H5 is the fallback.
            if (isInstallNumOverOne(merchantParam)) {
                payType = PayType.H5_PAY;
            } else {
                if (isAppInstalled("com.ccb.loongpay")) {
                    loongPay = true;
                    payType = PayType.APP_PAY;
                } else if (isAppInstalled("com.chinamworld.main")) {
                    loongPay = false;
                    payType = PayType.APP_PAY;
                } else {
                    payType = PayType.H5_PAY;
                }
                String.valueOf(loongPay);
            }
        } else {
            if (payType == PayType.APP_PAY) {
                if (isInstallNumOverOne(merchantParam)) {
                    payType = PayType.H5_PAY;
                } else {
                    if (isAppInstalled("com.ccb.loongpay")) {
                        loongPay = true;
                    } else {
                        loongPay = false;
                    }
                    String.valueOf(loongPay);
                }
            }
        }

        PayHelper helper = PayHelperHolder.helper;
        Activity activity = helper.getActivity();
        // The dialog is posted before validation, so it appears even when the checks below fail.
        if (activity != null) {
            activity.runOnUiThread(new ShowDialogTask(helper, activity));
        }

        // 2.校验参数有效性
        boolean invalidParam = true;
        // invalidParam stays true only if both checks pass, and if both fail, two results are
        // reported.
        if (this.activity == null) {
            invalidParam = false;
            notifyResult(1, "请传入当前Activity");
        }

        if (TextUtils.isEmpty(merchantParam)) {
            invalidParam = false;
            notifyResult(1, "商户串不能为空");
        }

        // 3.网络请求
        if (invalidParam) {
            if (PayType.APP_PAY == payType) {
                // The transaction code in the built request is rewritten before posting, and the
                // reply page goes to PayPageCallback.
                String payRequest = buildPayParams("SERVLET_NAME=B2CMainPlat_00&CCB_IBSVersion=V6&PT_STYLE=3", Build.VERSION.RELEASE);
                payRequest = payRequest.replace("TXCODE=520100", "TXCODE=SDK001");
                PayUtils.sendRequest("https://ibsbjstar.ccb.com.cn/CCBIS/B2CMainPlat_00", payRequest, new PayPageCallback(this));
            } else if (PayType.H5_PAY == payType) {
                StringBuilder stringBuilder = CommonUtils.buildTwoStrings("https://ibsbjstar.ccb.com.cn/CCBIS/B2CMainPlat_00", "?");
                stringBuilder.append(merchantParam);
                payH5Url(stringBuilder.toString());
            } else {
                // Any other pay type posts the helper-built request, and PayRequestCallback then
                // picks the next step from payType.
                String url = helper.buildRequest(merchantParam);
                PayUtils.sendRequest("https://ibsbjstar.ccb.com.cn/CCBIS/ccbMain", helper.buildRequest(merchantParam), new PayRequestCallback(this));
            }
        }
    }
}
