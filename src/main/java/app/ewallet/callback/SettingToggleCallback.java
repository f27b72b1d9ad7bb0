/*
 * Handles the reply to switching a setting on the settings screen. The mode given at construction
 * says which way the switch was asked to go. On a success code it shows a toast, saves the mode as
 * an integer preference and sets openSwitch to match. Otherwise it shows the server's message, or
 * a fixed toast when the reply does not parse.
 */
package app.ewallet.callback;

import android.view.Gravity;
import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.MySettingPageActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import okhttp3.Request;
import selbevia.obfuscator.StringDecoder;

public class SettingToggleCallback extends ApiClient.Callback {
    public final MySettingPageActivity activity;
    /**
     * A mode of 0 means turning off and 1 means turning on. With any other value, a success reply
     * only dismisses the dialogs.
     */
    public final int mode;

    public SettingToggleCallback(MySettingPageActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();
        RequestResultInfo userCacheInfo = AppUtils.fromJson3(response, RequestResultInfo.class);
        ConfigHolder instance = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(instance);
        if (userCacheInfo != null) {
            // Success is decided by comparing the string code, not a numeric retCode as in the
            // other replies.
            if (userCacheInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (mode == 0) {
                    Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    // Saving 0 and unchecking the switch together keeps the stored preference and
                    // the screen in step; mode 1 does the same with 1 and a checked switch.
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), 0);
                    activity.openSwitch.setChecked(false);
                } else if (mode == 1) {
                    Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), 1);
                    activity.openSwitch.setChecked(true);
                }
            } else {
                Toast.makeText(activity, userCacheInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
        // This failure toast is centred on the screen, unlike the failure toasts of the other
        // callbacks here.
        Toast toast = Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
