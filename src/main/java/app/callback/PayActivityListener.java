/*
 * Reacts to the pay screen's password popup: cancel closes it, the view click opens the
 * password-change screen, and a valid entry shows a progress dialog and posts a signed payment
 * request whose reply goes to PayRequestCallback. All state it touches lives in fields of the
 * given activity.
 */
package app.callback;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mellavan.mssclient.ewallet.ModifyPasswordActivity;
import com.mellavan.mssclient.paycallback.EwalletPayActivity;

import app.json.JsonUtils.ParamMap;
import app.ewallet.ui.AppUtils;
import app.common.util.CommonUtils;
import app.net.callback.ApiClient;
import app.popup.password.PasswordPopupWindow;

import selbevia.obfuscator.StringDecoder;

public class PayActivityListener
        implements PasswordPopupWindow.PasswordActionListener {

    public final EwalletPayActivity activity;

    public PayActivityListener(EwalletPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.popupWindow.dismiss();
    }

    @Override
    public void onViewClick(View view) {
        activity.startActivity(
                new Intent(activity, ModifyPasswordActivity.class)
        );
    }

    @Override
    public void onPasswordEntered(String password, boolean isValid) {
        // Invalid entries are ignored, with no dialog and no request.
        if (!isValid) {
            return;
        }

        final String loadTip = StringDecoder.decode(new byte[]{}, "");
        // The dialog is built once and reused on later entries; a second decoded message stands in
        // when the first is empty.
        if (activity.progressDialog == null && !activity.isFinishing()) {
            activity.progressDialog = new ProgressDialog(activity);
            if (TextUtils.isEmpty(loadTip))
                activity.progressDialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
            else
                activity.progressDialog.setMessage(loadTip);
        }
        // This guard also keeps show from running on a null dialog, because creation is skipped
        // only when the activity is finishing.
        if (!activity.isFinishing())
            activity.progressDialog.show();

        ParamMap encrypted_map = new ParamMap();
        encrypted_map.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(activity.amount));
        encrypted_map.put(StringDecoder.decode(new byte[]{}, ""), activity.approveId);
        encrypted_map.put(StringDecoder.decode(new byte[]{}, ""), CommonUtils.generateId());
        // Only the md5Encrypt result of the password goes into the map, next to the amount, the
        // approval id and a freshly generated id.
        encrypted_map.put(StringDecoder.decode(new byte[]{}, ""), AppUtils.md5Encrypt(password));

        ParamMap upload_param = CommonUtils.buildRequestParams(1, encrypted_map,
                StringDecoder.decode(new byte[]{}, ""));
        // The same map is passed to buildRequestParams and then also stored inside its result.
        upload_param.put(StringDecoder.decode(new byte[]{}, ""), encrypted_map);
        // debug log messages; the logging itself is compiled out
        StringDecoder.decode(new byte[]{}, "");
        upload_param.toJsonString();
        StringDecoder.decode(new byte[]{}, "");
        String url = CommonUtils.PAY_URL;
        ApiClient.getInstance().postSignedJson(url, upload_param, new PayRequestCallback(activity));
    }

}
