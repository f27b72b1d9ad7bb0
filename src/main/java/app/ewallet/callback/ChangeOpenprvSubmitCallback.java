/*
 * Handles the password-check reply in the province change. On the success code it posts a second
 * signed request to StringConstants.saveOpenprv, which ChangeOpenprvSaveCallback answers, and
 * closes the password popup. That request carries the user id, the chosen province's mch code, the
 * account id and the current date. A second recognised code shows the message and clears the
 * popup's input so the user can retry. Any other code shows the message and closes the dialogs.
 */
package app.ewallet.callback;

import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.ChangeOpenprvActivity;
import selbevia.obfuscator.StringDecoder;

import java.io.IOException;
import java.util.Date;

import http.HttpCall;

public class ChangeOpenprvSubmitCallback extends ApiClient.Callback {
    public final ChangeOpenprvActivity activity;
    public ChangeOpenprvSubmitCallback(ChangeOpenprvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String res) {
        // Dialogs are not closed here at the start, so on the success path the loading dialog
        // stays up until ChangeOpenprvSaveCallback closes it.
        RequestResultInfo requestResultInfo = AppUtils.fromJson(res, RequestResultInfo.class);
        if (requestResultInfo != null) {
            if (requestResultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
            //提交新的省份并关闭密码弹窗
                ParamMap paramMap = new ParamMap();
                paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
                paramMap.put(StringDecoder.decode(new byte[]{}, ""), activity.provinceInfo.getMchCode());
                paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getAccountId());
                // The timestamp is taken when the password reply arrives, not when the password
                // was typed.
                paramMap.put(StringDecoder.decode(new byte[]{}, ""), new Date());
                ParamMap json = new ParamMap();
                CommonUtils.putDecodedPair(new byte[]{}, "", json, paramMap)
                        .postSignedJson(StringConstants.saveOpenprv, json, new ChangeOpenprvSaveCallback(activity));
                // The popup is checked for null and for being shown before it is dismissed, since
                // it may already be closed.
                if (activity.passwordPopupWindow != null && activity.passwordPopupWindow.isShowing()) {
                    activity.passwordPopupWindow.dismiss();
                }
            } else if (StringDecoder.decode(new byte[]{}, "").equals(requestResultInfo.getCode())) {
                Toast.makeText(activity, requestResultInfo.getMsg(), Toast.LENGTH_SHORT).show();
                activity.dismissDialogs();
                if (activity.passwordPopupWindow != null && activity.passwordPopupWindow.isShowing()) {
                    // resetInput keeps the popup open but clears the entered password, so the user
                    // can type it again without reopening it.
                    activity.passwordPopupWindow.resetInput();
                }
            } else {
                // For any other code the password popup is left as it is; only the loading dialog
                // is closed.
                Toast.makeText(activity, requestResultInfo.getMsg(), Toast.LENGTH_SHORT).show();
                activity.dismissDialogs();
            }
        }
    }
}
