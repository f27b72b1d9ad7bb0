/*
 * Handles a tap on a payment-type row of the recharge list by building and sending a signed
 * recharge request for the activity's current amount. The tapped ZhiFuType's paytype selects one
 * of four branches, and the value of StringConstants.getMode() selects one of two request variants
 * inside each. Most variants fill a ParamMap from CommonUtils.createBaseParams, sign it with
 * StringConstants.signKey, and post it with a callback that carries the same signString, amount
 * and, where one is made, order number. The payTypeThree mode variant hands off to
 * activity.sendPayRequest instead, and the payTypeFour variants first require one of two apps to
 * be installed. After whichever branch ran, the activity's loadingDialog is dismissed if it is
 * showing.
 */
package app.ewallet.callback;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.mellavan.mssclient.bean.ZhiFuType;
import com.mellavan.mssclient.ewallet.RechargeActivity;

import java.text.SimpleDateFormat;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import com.dravavio.comm.util.LogUtil;
import app.location.gps.SharedPrefsHelper;
import app.json.JsonUtils.ParamMap;
import app.base.adapter.BaseItemAdapter;
import selbevia.obfuscator.StringDecoder;

/**
 * Registered on a BaseItemAdapter, so its onItemClick runs with the adapter, the tapped view and
 * the row position.
 */
public class RechargeItemClickListener implements BaseItemAdapter.OnItemClickListener {
    /**
     * The screen whose state is read on every tap (amount, accountInfo, buildSignString,
     * loadingDialog) and which is handed to every response callback.
     */
    public final RechargeActivity activity;

    /**
     * Only stores the reference, with no null check here; a null activity surfaces as a
     * NullPointerException on the first tap.
     */
    public RechargeItemClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the tap itself, so every request started here is asynchronous and its outcome is
     * handled by the callback object passed to the post call, not by this method.
     */
    @Override
    public void onItemClick(BaseItemAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is a ZhiFuType, so another type throws
        // ClassCastException, and position must lie within adapter.items.
        ZhiFuType zhiFuType = (ZhiFuType) adapter.items.get(position);
        // Read once per tap and compared in each pay-type branch, so all branches see the same
        // mode even if it changes while the request is being built.
        String mode = StringConstants.getMode();
        RechargeActivity activity = this.activity;
        // Fails fast with a NullPointerException before any branch starts building parameters or
        // shows a toast.
        Objects.requireNonNull(activity);
        // The paytype is compared with equals on the item's own value, so a null paytype throws
        // here; a paytype matching none of the four constants sends nothing and only reaches the
        // dialog dismissal at the end.
        if (zhiFuType.getPaytype().equals(RechargeActivity.payTypeOne)) {
            // The mode branch of payTypeOne is the only variant that adds merchantId and also the
            // only one that posts to orderUrl; all the others that post use rechargeUrl.
            if (mode.equals(StringDecoder.getValue(new byte[]{}, ""))) {
                // The sign string is built before the map and passed to the callback, so the
                // response handler works with exactly the string that was sent.
                String signString = activity.buildSignString();
                Float amount = activity.amount;
                // Common fields come from the activity; the puts below add to that map, and a key
                // repeated here would replace the base value.
                ParamMap params = CommonUtils.createBaseParams(activity);
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.merchantId);
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.subMerchantId);
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.getClientVersion());
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                // The amount goes through CommonUtils.putScaledFloat with the factor 100.0F and is
                // never put directly, so every variant sends the amount in the same scaled form.
                CommonUtils.putScaledFloat(amount, 100.0F, params,
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                LogUtil logger = LogUtil.INSTANCE;
                StringDecoder.getValue(new byte[]{}, "");
                StringConstants.getDeviceId();
                Objects.requireNonNull(logger);
                // Only the mode variants of payTypeOne, payTypeTwo and payTypeFour add the device
                // id; none of the non-mode variants do.
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.getDeviceId());
                // Requires activity.accountInfo to be non-null at tap time, otherwise this throws
                // before anything is sent.
                params.put(StringDecoder.getValue(new byte[]{}, ""), activity.accountInfo.getAccId());
                params.put(StringDecoder.getValue(new byte[]{}, ""), signString);
                // Every put on params comes before this call, so the map handed to signParams is
                // the complete set of plain fields for this variant.
                ParamMap signedParams = CommonUtils.signParams(params,
                        StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.signKey);
                // The callback receives the same activity, signString and amount that went into
                // the request.
                CommonUtils.createClient(new byte[]{}, "", signedParams, params)
                        .postSignedForm(StringConstants.orderUrl, signedParams, new RechargeOrderCallback(activity, signString, amount));
            } else {
                // Same build as the mode variant but without merchantId, subMerchantId or device
                // id, and the request goes to rechargeUrl.
                String signString = activity.buildSignString();
                Float amount = activity.amount;
                ParamMap params = CommonUtils.createBaseParams(activity);
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.getClientVersion());
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                CommonUtils.putScaledFloat(amount, 100.0F, params,
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""), activity.accountInfo.getAccId());
                params.put(StringDecoder.getValue(new byte[]{}, ""), signString);
                ParamMap signedParams = CommonUtils.signParams(params,
                        StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.signKey);
                // The callback is a SettingsKeys object built from the activity, sign string and
                // amount, so responses for this variant are handled by SettingsKeys.
                CommonUtils.createClient(new byte[]{}, "", signedParams, params)
                        .postSignedForm(StringConstants.rechargeUrl, signedParams, new SettingsKeys(activity, signString, amount));
            }
        } else if (zhiFuType.getPaytype().equals(RechargeActivity.payTypeTwo)) {
            // This variant adds subMerchantId and the device id, and it is the only one that puts
            // params itself into the signed map after signing.
            if (mode.equals(StringDecoder.getValue(new byte[]{}, ""))) {
                String signString = activity.buildSignString();
                Float amount = activity.amount;
                ParamMap params = CommonUtils.createBaseParams(activity);
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.getClientVersion());
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.subMerchantId);
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                CommonUtils.putScaledFloat(amount, 100.0F, params,
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.getDeviceId());
                params.put(StringDecoder.getValue(new byte[]{}, ""), activity.accountInfo.getAccId());
                params.put(StringDecoder.getValue(new byte[]{}, ""), signString);
                // At this point signedParams holds only what signParams returned; the nested copy
                // of params is added to it after this call.
                ParamMap signedParams = CommonUtils.signParams(params,
                        StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.signKey);
                LogUtil logger = LogUtil.INSTANCE;
                StringDecoder.getValue(new byte[]{}, "");
                StringDecoder.getValue(new byte[]{}, "");
                params.toJson();
                Objects.requireNonNull(logger);
                // the plain parameters travel nested inside the signed request
                signedParams.put(StringDecoder.getValue(new byte[]{}, ""), params);
                LogUtil secondLogger = LogUtil.INSTANCE;
                StringDecoder.getValue(new byte[]{}, "");
                StringDecoder.getValue(new byte[]{}, "");
                params.toJson();
                Objects.requireNonNull(secondLogger);
                // Unlike the other variants, this request goes through ApiClient.getInstance()
                // instead of a client from CommonUtils.createClient.
                ApiClient.getInstance()
                        .postSignedForm(StringConstants.rechargeUrl, signedParams, new WeChatRechargeCallback(activity, signString, amount));
            } else {
                String signString = activity.buildSignString();
                Float amount = activity.amount;
                ParamMap params = CommonUtils.createBaseParams(activity);
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{},
                        ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.getClientVersion());
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                CommonUtils.putScaledFloat(amount, 100.0F, params,
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""), activity.accountInfo.getAccId());
                params.put(StringDecoder.getValue(new byte[]{}, ""), signString);
                ParamMap signedParams = CommonUtils.signParams(params,
                        StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.signKey);
                CommonUtils.createClient(new byte[]{}, "", signedParams, params)
                        .postSignedForm(StringConstants.rechargeUrl, signedParams, new WxRechargeCallback(activity, signString, amount));
            }
        } else if (zhiFuType.getPaytype().equals(RechargeActivity.payTypeThree)) {
            // In mode the whole request is delegated to activity.sendPayRequest; no map, sign
            // string or order number is built here.
            if (mode.equals(StringDecoder.getValue(new byte[]{}, ""))) {
                // After this returns, control still reaches the dialog dismissal at the end of
                // onItemClick.
                activity.sendPayRequest();
            } else {
                // order number: formatted current time followed by a random part
                String orderNo = CommonUtils.concat(CommonUtils.formatNow(new SimpleDateFormat(StringDecoder.getValue(new byte[]{}, ""))), RechargeActivity.generateRandomCode());
                // The order number is made before the sign string so that both reach the map and
                // the callback together.
                String signString = activity.buildSignString();
                Float amount = activity.amount;
                ParamMap params = CommonUtils.createBaseParams(activity);
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{},
                        ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.getClientVersion());
                // The same orderNo is put in the map and passed to the callback, so the response
                // can be matched against the number that was sent.
                params.put(StringDecoder.getValue(new byte[]{}, ""), orderNo);
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                CommonUtils.putScaledFloat(amount, 100.0F, params,
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""), activity.accountInfo.getAccId());
                params.put(StringDecoder.getValue(new byte[]{}, ""), signString);
                ParamMap signedParams = CommonUtils.signParams(params,
                        StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.signKey);
                // This variant posts with postSignedJson instead of postSignedForm, and its
                // callback also takes orderNo.
                CommonUtils.createClient(new byte[]{}, "", signedParams, params)
                        .postSignedJson(StringConstants.rechargeUrl, signedParams, new RechargeSignCallback(activity, signString, orderNo, amount));
            }
        } else if (zhiFuType.getPaytype().equals(RechargeActivity.payTypeFour)) {
            // Both payTypeFour variants refuse to send when neither of the two checked packages is
            // installed.
            if (mode.equals(StringDecoder.getValue(new byte[]{}, ""))) {
                // The request goes ahead if at least one app is present; only when both
                // isAppInstalled calls return false is the toast shown instead.
                if (!activity.isAppInstalled(StringDecoder.getValue(new byte[]{}, "")) && !activity.isAppInstalled(StringDecoder.getValue(new byte[]{}, ""))) {
                    // The toast goes to the static RechargeActivity.instance rather than the
                    // stored activity; duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = Toast.makeText(RechargeActivity.instance,
                            StringDecoder.getValue(new byte[]{},
                            ""), 0);
                    // Gravity 17 is Gravity.CENTER (CENTER_VERTICAL 16 or CENTER_HORIZONTAL 1),
                    // with zero x and y offset, so the message appears mid-screen.
                    toast.setGravity(17, 0, 0);
                    toast.show();
                } else {
                    // Built the same way as in payTypeThree: the current time formatted with the
                    // SimpleDateFormat pattern, followed by RechargeActivity.generateRandomCode().
                    String orderNo = CommonUtils.concat(CommonUtils.formatNow(new SimpleDateFormat(StringDecoder.getValue(new byte[]{}, ""))),
                            RechargeActivity.generateRandomCode());
                    String signString = activity.buildSignString();
                    Float amount = activity.amount;
                    ParamMap params = CommonUtils.createBaseParams(activity);
                    // The value read through SharedPrefsHelper.get with StringConstants.prefKey is
                    // cast to String, so a stored value of another type throws ClassCastException
                    // here.
                    params.put(StringDecoder.getValue(new byte[]{}, ""),
                            (String) SharedPrefsHelper.get(StringConstants.prefKey,
                            ""));
                    params.put(StringDecoder.getValue(new byte[]{}, ""),
                            StringConstants.getClientVersion());
                    params.put(StringDecoder.getValue(new byte[]{}, ""), orderNo);
                    params.put(StringDecoder.getValue(new byte[]{}, ""),
                            StringDecoder.getValue(new byte[]{}, ""));
                    CommonUtils.putScaledFloat(amount, 100.0F, params,
                            StringDecoder.getValue(new byte[]{}, ""));
                    params.put(StringDecoder.getValue(new byte[]{}, ""),
                            StringDecoder.getValue(new byte[]{}, ""));
                    params.put(StringDecoder.getValue(new byte[]{}, ""),
                            StringDecoder.getValue(new byte[]{}, ""));
                    params.put(StringDecoder.getValue(new byte[]{}, ""),
                            StringConstants.getDeviceId());
                    params.put(StringDecoder.getValue(new byte[]{}, ""), activity.accountInfo.getAccId());
                    params.put(StringDecoder.getValue(new byte[]{}, ""), signString);
                    ParamMap signedParams = CommonUtils.signParams(params,
                            StringDecoder.getValue(new byte[]{}, ""),
                            StringConstants.signKey);
                    // Like payTypeThree, this is a JSON post whose callback also takes orderNo.
                    CommonUtils.createClient(new byte[]{}, "", signedParams, params)
                            .postSignedJson(StringConstants.rechargeUrl, signedParams,
                            new RechargeCallback(activity, signString, orderNo, amount));
                }
            } else if (!activity.isAppInstalled(StringDecoder.getValue(new byte[]{}, "")) && !activity.isAppInstalled(StringDecoder.getValue(new byte[]{}, ""))) {
                // Same no-app check and centered short toast as in the mode variant; nothing is
                // sent in this case.
                Toast toast = Toast.makeText(RechargeActivity.instance,
                        StringDecoder.getValue(new byte[]{},
                        ""), 0);
                toast.setGravity(17, 0, 0);
                toast.show();
            } else {
                // This variant has no order number, no device id and no prefs value, and it posts
                // as a form.
                String signString = activity.buildSignString();
                Float amount = activity.amount;
                ParamMap params = CommonUtils.createBaseParams(activity);
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.getClientVersion());
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                CommonUtils.putScaledFloat(amount, 100.0F, params,
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""),
                        StringDecoder.getValue(new byte[]{}, ""));
                params.put(StringDecoder.getValue(new byte[]{}, ""), activity.accountInfo.getAccId());
                params.put(StringDecoder.getValue(new byte[]{}, ""), signString);
                ParamMap signedParams = CommonUtils.signParams(params,
                        StringDecoder.getValue(new byte[]{}, ""),
                        StringConstants.signKey);
                CommonUtils.createClient(new byte[]{}, "", signedParams, params)
                        .postSignedForm(StringConstants.rechargeUrl, signedParams, new AliPayOrderCallback(activity, signString, amount));
            }
        }
        // Reached after every branch, including the toast and unmatched-paytype paths, so the
        // loading dialog is closed even when no request was sent.
        Dialog dialog = this.activity.loadingDialog;
        // The null check covers a loadingDialog that was never created, and isShowing keeps
        // dismiss from being called on a dialog that is already closed.
        if (dialog != null && dialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
        }
    }
}
