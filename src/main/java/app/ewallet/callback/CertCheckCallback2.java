/*
 * Decides the next certification step from a decrypted CheckCertInfo. It marks the info with this
 * callback's rCode. If the CSR check passes and a summary is present, it stores the summary and
 * the org code. It then submits to certSubmitPath, or opens the verify dialog, depending on the
 * phone and device checks. If the CSR check fails, it posts the selected province's org code to
 * certNoCsrPath. It reads activity.walletInfo and activity.selectedProvince, so both must be set
 * before the reply arrives.
 */
package app.ewallet.callback;

import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.CheckCertInfo;
import com.mellavan.mssclient.bean.ReplacDeviceInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.IDCertActivity;

import java.io.IOException;
import java.util.HashMap;

import app.json.JsonUtils.ParamMap;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class CertCheckCallback2 extends ApiClient.Callback {

    public final IDCertActivity activity;
    /**
     * Copied onto the parsed CheckCertInfo, so the verify dialog and the submit callback carry it
     * onward.
     */
    public final String rCode;

    public CertCheckCallback2(IDCertActivity activity, String rCode) {
        this.activity = activity;
        this.rCode = rCode;
    }

    @Override
    public void onFailure(HttpCall call, final IOException e) {
        activity.dismissDialogs();
        Toast.makeText(IDCertActivity.currentActivity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String body) {
        activity.dismissDialogs();
        ConfigHolder cfg = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        RequestResultInfo wrapper = AppUtils.fromJson3(body, RequestResultInfo.class);
        if (wrapper != null) {
            // Same string-code success test and sysKey decryption as AliTokenCallback.
            if (wrapper.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                String decryptData = CipherUtils.decryptField(wrapper.getSysKey(), wrapper.getData());
                ConfigHolder cfgData = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                CheckCertInfo certInfo = AppUtils.fromJson3(decryptData, CheckCertInfo.class);
                if (certInfo != null) {
                    // Set before any branch, so every later consumer of certInfo sees rCode.
                    certInfo.setrCode(rCode);
                    if (certInfo.isCsrCheck()) {
                        // An empty summary stops here with a toast; nothing is stored and no
                        // request is made.
                        if (!TextUtils.isEmpty(certInfo.getCsrSmy())) {
                            // The summary is saved before the phone and device checks, so it
                            // persists even if the verify dialog is abandoned; CertSubmitCallback
                            // saves it again on success.
                            SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), certInfo.getCsrSmy());
                            // The org code must be stored on walletInfo before the submit params
                            // read it back.
                            activity.walletInfo.setAttributionorgcode(certInfo.getOrgCode());
                            //证书验证通过
                            if (certInfo.isMobelPhoneCheck()) {
                                // Only when both the phone check and the device check pass is the
                                // certificate submitted directly.
                                if (certInfo.isDeviceIdCheck()) {
                                    HashMap params = new HashMap<>();
                                    params.put(StringDecoder.decode(new byte[]{}, ""), certInfo.getCsrSmy());
                                    params.put(StringDecoder.decode(new byte[]{}, ""), activity.walletInfo.getName());
                                    params.put(StringDecoder.decode(new byte[]{}, ""), activity.walletInfo.getCertNo());
                                    // Appending "" turns the selected cert code into a string, for
                                    // example 2 becomes "2".
                                    params.put(StringDecoder.decode(new byte[]{}, ""), activity.walletInfo.getSelectCertCode() + "");
                                    params.put(StringDecoder.decode(new byte[]{}, ""), activity.walletInfo.getAttributionorgcode());
                                    params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getDeviceCode());
                                    params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getPlatformCode());
                                    params.put(StringDecoder.decode(new byte[]{}, ""), certInfo.getCsrId());
                                    // Signed only after all eight entries are in place; the signed
                                    // map is what postWithTimestamp sends.
                                    ParamMap map = AppUtils.buildSignedParams(params);
                                    ApiClient.getInstance().postWithTimestamp(StringConstants.certSubmitPath, map, new CertSubmitCallback(activity, certInfo));
                                } else {
                                    // Phone passed but device failed: the verify dialog is marked
                                    // as a device replacement (isReplace 1).
                                    ReplacDeviceInfo replacDeviceInfo = new ReplacDeviceInfo();
                                    replacDeviceInfo.setIsReplace(1);
                                    replacDeviceInfo.setMobilePhone(certInfo.getMobilePhone());
                                    activity.showVerifyDialog(replacDeviceInfo, certInfo);
                                }
                            } else {
                                // Phone failed: isReplace is 0 if the device check passed, else 1.
                                // So isReplace is 1 whenever the device check fails.
                                ReplacDeviceInfo replacDeviceInfo = new ReplacDeviceInfo();
                                if (certInfo.isDeviceIdCheck()) {
                                    replacDeviceInfo.setIsReplace(0);
                                } else {
                                    replacDeviceInfo.setIsReplace(1);
                                }
                                replacDeviceInfo.setMobilePhone(certInfo.getMobilePhone());
                                activity.showVerifyDialog(replacDeviceInfo, certInfo);
                            }
                        } else {
                            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        // The no-CSR request uses a plain ParamMap, without buildSignedParams,
                        // unlike the submit path.
                        ParamMap params = new ParamMap();
                        // selectedProvince must be non-null here, or this throws.
                        params.put(StringDecoder.decode(new byte[]{}, ""), activity.selectedProvince.getOrgCode());
                        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        ApiClient.getInstance().postWithTimestamp(StringConstants.certNoCsrPath, params, new IdCertCallback2(activity));
                    }
                }
                ConfigHolder cfg3 = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
            } else {
                activity.dismissDialogs();
                // A non-success code shows the server message on the current IDCertActivity.
                Toast.makeText(IDCertActivity.currentActivity, wrapper.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.dismissDialogs();
            // An unparseable body gets a fixed message instead.
            Toast.makeText(IDCertActivity.currentActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }
}
