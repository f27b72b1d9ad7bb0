/*
 * Listens for actions on the secure-login screen's password popup. Cancel closes the popup, and
 * the extra view opens the change-password screen. An entered password starts the server check: a
 * loading dialog is shown, an inner map is built from a constant and the MD5 of the password, and
 * the request is posted to the verify-password URL. SecureLoginCallback2 then handles the reply
 * for this activity.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.ewallet.ModifyPasswordActivity;
import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.popup.password.PasswordPopupWindow;
import app.json.JsonUtils;
import selbevia.obfuscator.StringDecoder;

// Dialog handler for the secure-login password entry popup
public class SecureLoginDialogHandler implements PasswordPopupWindow.PasswordActionListener {

    public final SecureLoginVerificationActivity activity;

    public SecureLoginDialogHandler(SecureLoginVerificationActivity currentActivity) {
        this.activity = currentActivity;
    }

    @Override
    public void onCancel() {
        // popupWindow is dereferenced directly, so the activity must have created it before this
        // listener fires.
        activity.popupWindow.dismiss();
    }

    @Override
    public void onViewClick(View v) {
        activity.startActivity(
                new Intent(SecureLoginVerificationActivity.currentInstance, ModifyPasswordActivity.class));
    }

    @Override
    public void onPasswordEntered(String password, boolean isNumber) {
        // When isNumber is false, no request is sent and no dialog appears.
        if (isNumber) {
            SecureLoginVerificationActivity current = SecureLoginVerificationActivity.currentInstance;
            // submit login and password verification
            activity.showLoadingDialog();
            JsonUtils.ParamMap paramMap = new JsonUtils.ParamMap();
            paramMap.put(
                    StringDecoder.decode(new byte[] {}, ""),
                    StringConstants.getStringEighteen());
            // The password is hashed with MD5 before it goes into the map.
            paramMap.put(
                    StringDecoder.decode(new byte[] {}, ""),
                    AppUtils.md5Encrypt(password));
            JsonUtils.ParamMap params = new JsonUtils.ParamMap();
            // putDecodedPair receives both maps with a decoded key and returns the object that
            // posts; params is the map passed to postWithTimestamp.
            CommonUtils.putDecodedPair(
                            new byte[] {},
                            "",
                            params,
                            paramMap)
                    .postWithTimestamp(
                            StringConstants.verifyPasswordUrl,
                            params,
                            new SecureLoginCallback2(activity));
        }
    }
}
