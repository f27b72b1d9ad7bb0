/*
 * Handles the certificate check response for ChoiceAccountVerifyIDActivity. The envelope must
 * exist and carry the expected code; otherwise a toast is shown. The data is decrypted with the
 * envelope's sysKey into a CheckCertInfo. Only a positive CSR check with a non-empty CSR summary
 * goes further: the summary is saved to SharedPrefsHelper, and the phone and device flags then
 * decide between posting the account request with CertInfoSaveCallback and handing over to
 * SecureLoginVerificationActivity.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.config.values.StringConstants;
import app.ewallet.ui.AppUtils;
import app.json.JsonUtils.ParamMap;
import app.location.gps.CipherUtils;
import app.location.gps.SharedPrefsHelper;
import app.net.callback.ApiClient;

import com.mellavan.mssclient.bean.CheckCertInfo;
import com.mellavan.mssclient.bean.ReplacDeviceInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.ChoiceAccountVerifyIDActivity;
import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;

import okhttp3.Request;

import java.io.IOException;
import java.util.HashMap;

import selbevia.obfuscator.StringDecoder;

/**
 * Callback handler for the certificate check request in
 * ChoiceAccountVerifyIDActivity.
 *
 * Flow:
 *  1. Server returns an encrypted payload containing a CheckCertInfo.
 *  2. Decrypt → parse → validate flags (isCsrCheck, isMobelPhoneCheck, isDeviceIdCheck).
 *  3. If phone and device checks pass → send the follow-up account request.
 *  4. Otherwise → navigate to SecureLoginVerificationActivity.
 */
public class OrderDetailAction extends ApiClient.Callback {

    /** Reference to the hosting activity. */
    public final ChoiceAccountVerifyIDActivity activity;

    /** Account identifier sent with the follow-up request. */
    public final String accountId;

    /**
     * The accountId given here is sent unchanged as one of the follow-up request's values.
     */
    public OrderDetailAction(ChoiceAccountVerifyIDActivity activity, String accountId) {
        this.activity = activity;
        this.accountId = accountId;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // A network failure closes the dialogs and shows the exception text in a toast.
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String responseBody) {
        activity.dismissDialogs();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        // Parse the outer JSON envelope
        RequestResultInfo envelope = AppUtils.fromJson3(responseBody, RequestResultInfo.class);
        if (envelope == null) {
            activity.dismissDialogs();
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            return;
        }

        String code = envelope.getCode();
        // Any code other than the expected one shows the server's message and stops before
        // decryption.
        if (!code.equals(StringDecoder.decode(new byte[]{}, ""))) {
            activity.dismissDialogs();
            Toast.makeText(activity, envelope.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }

        // Decrypt the inner payload
        String cerCheckJson = CipherUtils.decryptField(envelope.getSysKey(), envelope.getData());
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        CheckCertInfo certCheckInfo = AppUtils.fromJson3(cerCheckJson, CheckCertInfo.class);

        // A null result or a false CSR check falls through to the end with no toast and no
        // navigation; only the dialogs closed at the start change.
        if (certCheckInfo != null && certCheckInfo.isCsrCheck()) {
            // An empty CSR summary shows a toast and returns before anything is stored, so the
            // phone and device flags are never looked at.
            if (TextUtils.isEmpty(certCheckInfo.getCsrSmy())) {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Store the CSR summary locally
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), certCheckInfo.getCsrSmy());
            }

            if (certCheckInfo.isMobelPhoneCheck()) {
                // Only the case where both the phone and device checks pass posts a request. Every
                // other case opens SecureLoginVerificationActivity.
                if (certCheckInfo.isDeviceIdCheck()) {
                    // Phone and device checks passed → send the account request
                    HashMap bindParams = new HashMap<>();
                    bindParams.put(StringDecoder.decode(new byte[]{}, ""), certCheckInfo.getCsrSmy());
                    bindParams.put(StringDecoder.decode(new byte[]{}, ""), activity.dataBean.getName());
                    bindParams.put(StringDecoder.decode(new byte[]{}, ""), accountId);
                    // The cert type is concatenated onto an empty string, which puts a String into
                    // the map whatever type getCerttype returns.
                    bindParams.put(StringDecoder.decode(new byte[]{}, ""), "" + activity.dataBean.getCerttype());
                    bindParams.put(StringDecoder.decode(new byte[]{}, ""), certCheckInfo.getOrgCode());
                    bindParams.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getRequestParam());
                    bindParams.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getExtraRequestParam());
                    bindParams.put(StringDecoder.decode(new byte[]{}, ""), certCheckInfo.getCsrId());
                    // The raw HashMap is converted to the ParamMap form that postWithTimestamp
                    // takes.
                    ParamMap requestParams = AppUtils.toParamMap(bindParams);
                    // CertInfoSaveCallback gets the activity and the same CheckCertInfo, so it can
                    // use the check result once the account request answers.
                    ApiClient.getInstance().postWithTimestamp(StringConstants.CERT_ACCOUNT_URL, requestParams,
                            new CertInfoSaveCallback(activity, certCheckInfo));
                } else {
                    // Device check failed → continue in SecureLoginVerificationActivity
                    ReplacDeviceInfo replacDeviceInfo = new ReplacDeviceInfo();
                    // The phone check passed but the device check failed, so the replace flag is
                    // 1.
                    replacDeviceInfo.setIsReplace(1);
                    replacDeviceInfo.setMobilePhone(certCheckInfo.getMobilePhone());

                    Intent intent = new Intent(activity, SecureLoginVerificationActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), replacDeviceInfo);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), certCheckInfo);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), true);
                    // The new screen is started before this one finishes, so going back does not
                    // return to the account choice.
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else {
                // Phone check failed → replace flag depends on the device check
                ReplacDeviceInfo replacDeviceInfo = new ReplacDeviceInfo();
                // isReplace is 0 only when the device check passes but the phone check fails; if
                // both fail it is 1. Together with the branch above, the flag is 1 whenever the
                // device check fails.
                if (certCheckInfo.isDeviceIdCheck()) {
                    replacDeviceInfo.setIsReplace(0);
                } else {
                    replacDeviceInfo.setIsReplace(1);
                }
                replacDeviceInfo.setMobilePhone(certCheckInfo.getMobilePhone());

                Intent intent = new Intent(activity, SecureLoginVerificationActivity.class);
                // These three extras match the ones in the device-failure branch, so
                // SecureLoginVerificationActivity receives the same three keys in both cases.
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), replacDeviceInfo);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), certCheckInfo);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), true);
                activity.startActivity(intent);
                activity.finish();
            }
        }
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }
}
