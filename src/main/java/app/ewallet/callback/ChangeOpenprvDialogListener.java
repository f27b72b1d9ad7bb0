/*
 * Listens to the password popup of ChangeOpenprvActivity. Cancel dismisses the popup, and a click
 * on its extra view opens ModifyPasswordActivity. Once the password entry is finished, it shows a
 * loading dialog and posts a signed request with the user id and the MD5 of the password to
 * StringConstants.changeOpenprv. ChangeOpenprvSubmitCallback handles the reply.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.view.View;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.popup.password.PasswordPopupWindow;
import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;
import com.mellavan.mssclient.ewallet.ChangeOpenprvActivity;
import com.mellavan.mssclient.ewallet.ModifyPasswordActivity;
import selbevia.obfuscator.StringDecoder;

public class ChangeOpenprvDialogListener implements PasswordPopupWindow.PasswordActionListener {
    public final ChangeOpenprvActivity activity;

    public ChangeOpenprvDialogListener(ChangeOpenprvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.passwordPopupWindow.dismiss();
    }

    @Override
    public void onViewClick(View v) {
        Intent intent = new Intent(activity, ModifyPasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onPasswordEntered(String password, boolean isFinished) {
        // Partial input is ignored; only a finished entry sends a request, one for each finished
        // entry.
        if (isFinished) {
            activity.showLoadingDialog();

            ParamMap ordersParamMap = new ParamMap();
            ordersParamMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
            // Only the MD5 hash of the password goes into the parameters, not the plain text.
            ordersParamMap.put(StringDecoder.decode(new byte[]{}, ""), AppUtils.md5Encrypt(password));
            ParamMap json = new ParamMap();
            // The parameters are placed into json through CommonUtils.putDecodedPair, whose return
            // value sends the signed POST. The loading dialog shown above is closed later by the
            // reply callbacks.
            CommonUtils.putDecodedPair(new byte[]{}, "", json, ordersParamMap)
                    .postSignedJson(StringConstants.changeOpenprv, json, new ChangeOpenprvSubmitCallback(activity));
        }
    }
}
