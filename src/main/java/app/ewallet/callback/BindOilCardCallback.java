/*
 * Handles the result of binding a fuel card from the SMS verification screen, and both paths first
 * dismiss that screen's dialogs. A network failure shows the exception text. A success body is
 * parsed into BaseResultInfo. On retCode 1 it shows a centered toast and finishes both this screen
 * and the OwnedAddOilCardActivity instance; on any other code it shows the server message.
 */
package app.ewallet.callback;

import android.view.Gravity;
import android.widget.Toast;

import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.BindAddOilCardSmsActivity;
import com.mellavan.mssclient.ewallet.OwnedAddOilCardActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

/** 绑定加油卡回调 */
public class BindOilCardCallback extends ApiClient.Callback {
    public final BindAddOilCardSmsActivity activity;

    public BindOilCardCallback(BindAddOilCardSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{},
                "");
        e.toString();
        // requireNonNull throws NullPointerException when ConfigHolder.instance is unset, so the
        // toast below is reached only when the instance exists.
        Objects.requireNonNull(config);
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissDialogs();
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);
        BaseResultInfo baseResultInfo = AppUtils.fromJson3(result, BaseResultInfo.class);
        // A body that does not parse shows nothing, and the screen stays open.
        if (baseResultInfo != null) {
            if (baseResultInfo.getRetCode() == 1) {
                String str = StringDecoder.decode(new byte[]{}, "");
                Toast toast = Toast.makeText(activity, str, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                activity.finish();
                // Closes the earlier card-entry screen through its static instance field, ending
                // both screens of the binding flow together; this requires that field to be set.
                OwnedAddOilCardActivity.instance.finish();
            } else {
                Toast.makeText(activity, baseResultInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
