/*
 * Handles the create-order reply for a WeChat web payment. After closing dialogs it decrypts the
 * payload into a CreateOrderResult and builds parameters that include the activity's selected
 * account id. It then checks a map value against the activity's amount. When they agree, the
 * parameters are turned into JSON and passed through AppUtils.rsaEncrypt with the formatted time.
 * The result is Base64-encoded, joined with the time by concatTwoStrings, URL-encoded and appended
 * to WX_WEB_PAY_URL, and that URL starts WeiXinWebPayActivity.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.util.Base64;
import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.util.log.LogHelper;
import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;
import app.json.base.convert.TypeConverter;

import com.mellavan.mssclient.bean.CreateOrderResult;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.RechargeActivity;
import com.mellavan.mssclient.wxapi.WeiXinWebPayActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Objects;

import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class WxRechargeCallback extends ApiClient.Callback {
    public final RechargeActivity activity;
    public final String subject;
    public final Float amount;

    public WxRechargeCallback(RechargeActivity activity, String subject, Float amount) {
        this.activity = activity;
        this.subject = subject;
        this.amount = amount;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        LogHelper logger = LogHelper.INSTANCE;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        Objects.requireNonNull(logger);
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String json) {
        activity.dismissDialogs();
        RequestResultInfo resultInfo = AppUtils.fromJson3(json, RequestResultInfo.class);
        if (resultInfo != null) {
            String code = resultInfo.getCode();
            if (code.equals(StringDecoder.decode(new byte[]{}, ""))) {
                String decryptContext = CipherUtils.decryptField(resultInfo.getSysKey(), resultInfo.getData());
                CreateOrderResult res = AppUtils.fromJson3(decryptContext, CreateOrderResult.class);
                if (res != null) {
                    ParamMap params = new ParamMap();
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
                    params.put(StringDecoder.decode(new byte[]{}, ""), subject);
                    params.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(10));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    params.put(StringDecoder.decode(new byte[]{}, ""), res.getBtradeNo());
                    // The activity's accountInfo must already be set, since getAccId is called on
                    // it without a check.
                    params.put(StringDecoder.decode(new byte[]{}, ""), activity.accountInfo.getAccId());
                    // Scaled to hundredths and rounded, so 20.0 becomes 2000, stored as Float
                    // 2000.0.
                    params.put(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(Math.round(amount * 100.0F)));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.ORDER_SOURCE);
                    // the order amount must match the amount held by the activity
                    if (TypeConverter.toFloat(params.get(StringDecoder.decode(new byte[]{}, ""))).floatValue() != Math.round(activity.amount * 100.0F)) {
                        // This toast uses the static RechargeActivity.instance as its context, not
                        // the activity held by this callback.
                        CommonUtils.showRechargeToast(new byte[]{}, "", RechargeActivity.instance, 0);
                    } else {
                        LogHelper logger = LogHelper.INSTANCE;
                        StringDecoder.decode(new byte[]{}, "");
                        params.toJsonString();
                        Objects.requireNonNull(logger);
                        final String paramsJson = params.toJsonString();
                        // One timestamp string is formatted and reused for both the encryption
                        // call and the sign header, so the two always agree.
                        final String dateStr = CommonUtils.formatNow(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")));
                        String base64;
                        try {
                            byte[] result = AppUtils.rsaEncrypt(paramsJson.getBytes(StringDecoder.decode(new byte[]{}, "")), dateStr.getBytes());
                            // Base64.DEFAULT wraps long output and ends with a newline. The
                            // URL-encoding below escapes those characters along with + and /.
                            base64 = Base64.encodeToString(result, Base64.DEFAULT);
                        } catch (Exception e) {
                            // If encryption throws, the Base64 part becomes empty and the page
                            // still opens with only the time part in the header.
                            base64 = "";
                            e.printStackTrace();
                        }
                        final String signHead = CommonUtils.concatTwoStrings(dateStr, base64);
                        try {
                            // URL-encoding is needed because the header is appended as-is to the
                            // page URL string.
                            String header = URLEncoder.encode(signHead, StringDecoder.decode(new byte[]{}, ""));
                            String reqUrl = StringConstants.WX_WEB_PAY_URL + StringDecoder.decode(new byte[]{}, "") + header;
                            Intent intent = new Intent(activity, WeiXinWebPayActivity.class);
                            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), reqUrl);
                            activity.startActivity(intent);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A decrypted payload that does not parse ends in the recharge toast.
                    CommonUtils.showRechargeToast(new byte[]{}, "", activity, 0);
                }
            } else {
                Toast.makeText(activity, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
