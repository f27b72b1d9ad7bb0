/*
 * Reacts to the payment-password popup on EwalletPaymentCodeActivity. Cancel dismisses the popup,
 * and the extra view click opens ModifyPasswordActivity. A successful entry shows a loading dialog
 * and builds a signed JSON request, sent through the activity's payClient. An inner map holds the
 * constructor's password field, the constant 1, an MD5 of the typed password and the device id. It
 * is nested in an outer map that also carries paramsKey and two decoded fixed values.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.view.View;

import app.device.info.id.DeviceIdHolder;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SignatureUtil;
import app.popup.password.PasswordPopupWindow;
import app.json.JsonUtils.ParamMap;
import com.mellavan.mssclient.ewallet.EwalletPaymentCodeActivity;
import com.mellavan.mssclient.ewallet.ModifyPasswordActivity;
import selbevia.obfuscator.StringDecoder;

import java.util.Objects;

public class PaymentPasswordListener implements PasswordPopupWindow.PasswordActionListener {
    public final EwalletPaymentCodeActivity activity;
    /**
     * Sent as-is in the inner map; unlike the password argument of onPasswordEntered, it is not
     * hashed.
     */
    public final String password;

    public PaymentPasswordListener(EwalletPaymentCodeActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onCancel() {
        activity.popupWindow.dismiss();
    }

    @Override
    public void onViewClick(View view) {
        Intent intent = new Intent(activity, ModifyPasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onPasswordEntered(String password, boolean success) {
        // When success is false nothing happens: no dialog is shown and no request is sent.
        if (success) {
            activity.showLoadingDialog();
            ParamMap innerParams = new ParamMap();
            innerParams.put(StringDecoder.decode(new byte[]{}, ""), this.password);
            innerParams.put(StringDecoder.decode(new byte[]{}, ""), 1);
            innerParams.put(StringDecoder.decode(new byte[]{}, ""),  AppUtils.md5Encrypt(password));
            innerParams.put(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());

            ParamMap outerParams = new ParamMap();
            outerParams.put(StringDecoder.decode(new byte[]{}, ""), innerParams);

            outerParams.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.paramsKey);
            outerParams.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            outerParams.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

            // Encryption runs before signing, so the signature is computed over the map including
            // the encrypted keys. If either step throws, the trace is printed, the signature entry
            // is stored as null, and the request is still sent.
            String signature = null;
            try {
                CipherUtils.putEncryptedKeys(outerParams, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringConstants.secretKey);

                signature = SignatureUtil.sign(outerParams, StringConstants.secretKey, "", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            outerParams.put(StringDecoder.decode(new byte[]{}, ""), signature);

            String requestBody = outerParams.toJsonString();

            ConfigHolder holder = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            // Throws NullPointerException before sending if ConfigHolder.instance is unset,
            // leaving the loading dialog showing.
            Objects.requireNonNull(holder);
            activity.payClient.send(requestBody);
        }
    }
}
