/*
 * Handles the server reply to changing a setting on DensityFreeSettingActivity, and both outcomes
 * dismiss the screen's dialogs first. A success body is parsed into RequestResultInfo. When its
 * code matches the first StringDecoder value, the password popup is closed, and checkState decides
 * whether 0 or 1 is saved in shared preferences and which way freeSwitch is set. One other code
 * shows the server message and closes the popup. Remaining codes only show the message, and an
 * unparseable body shows a StringDecoder message.
 */
package app.ewallet.callback;

import android.view.Gravity;
import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.DensityFreeSettingActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

/** 切换状态回调 */
public class DensitySettingCallback extends ApiClient.Callback {
    public final DensityFreeSettingActivity activity;
    /**
     * Requested state: 0 stores 0 and unchecks the switch, 1 stores 1 and checks it; any other
     * value still closes the popup but changes neither.
     */
    public final int checkState;

    public DensitySettingCallback(DensityFreeSettingActivity activity, int checkState) {
        this.activity = activity;
        this.checkState = checkState;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast toast = Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissDialogs();
        RequestResultInfo userBaseRes = AppUtils.fromJson3(result, RequestResultInfo.class);
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        // Throws NullPointerException when ConfigHolder.instance is unset, before the response is
        // inspected.
        Objects.requireNonNull(config);
        if (userBaseRes != null) {
            if (userBaseRes.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                // The popup may never have been created or may already be hidden, so it is
                // dismissed only when present and showing.
                if (activity.mPasswordPopup != null && activity.mPasswordPopup.isShowing()) {
                    activity.mPasswordPopup.dismiss();
                }
                if (checkState == 0) {
                    String exemptionStr = StringDecoder.decode(new byte[]{}, "");
                    Toast.makeText(activity, exemptionStr, Toast.LENGTH_SHORT).show();
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), 0);
                    activity.freeSwitch.setChecked(false);

                } else if (checkState == 1) {
                    String openStr = StringDecoder.decode(new byte[]{}, "");
                    Toast.makeText(activity, openStr, Toast.LENGTH_SHORT).show();
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), 1);
                    activity.freeSwitch.setChecked(true);
                }
            } else {
                // This code also closes the popup, while any code matching neither comparison
                // leaves the popup open and only shows the message.
                if (StringDecoder.decode(new byte[]{}, "").equals(userBaseRes.getCode())) {
                    Toast.makeText(activity, userBaseRes.getMsg(), Toast.LENGTH_SHORT).show();
                    if (activity.mPasswordPopup != null && activity.mPasswordPopup.isShowing()) {
                        activity.mPasswordPopup.dismiss();
                    }
                } else {
                    Toast.makeText(activity, userBaseRes.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Reached when fromJson3 returns null, so no server message is available to show.
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }
}
