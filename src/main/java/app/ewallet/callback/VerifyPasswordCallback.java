/*
 * Handles the password verification reply. On retCode 1 it shows a decoded toast, closes each
 * refuelling screen whose static reference is set, and finishes itself. Any other code shows the
 * server's message. A null parse result and a network failure leave only the dialogs dismissed.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.BkResultInfo;
import com.mellavan.mssclient.ewallet.VerifyPasswordActivity;
import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordActivity;
import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordDetailActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilingActivity;
import com.mellavan.mssclient.noninductiveaddoil.NoticeofRefuelingActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class VerifyPasswordCallback extends ApiClient.Callback {

    public final VerifyPasswordActivity activity;

    public VerifyPasswordCallback(VerifyPasswordActivity act) {
        activity = act;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        String msg = e.toString();
        Objects.requireNonNull(holder);
    }

    @Override
    public void onSuccess(String body) {
        activity.dismissDialogs();
        // Parsed with plain fromJson, unlike the callbacks in this package that decode the body
        // through CommonUtils first.
        BkResultInfo result = AppUtils.fromJson(body, BkResultInfo.class);

        if (result != null) {
            if (result.getRetCode() == 1) {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                // Each static reference is null-checked because that screen may not be open; a
                // missing screen is skipped rather than causing a NullPointerException.
                if (NoticeofRefuelingActivity.instance != null)
                    NoticeofRefuelingActivity.instance.finish();
                if (ArriveStationAddOilingActivity.currentActivity != null)
                    ArriveStationAddOilingActivity.currentActivity.finish();
                if (AddOilRecordDetailActivity.instance != null)
                    AddOilRecordDetailActivity.instance.finish();
                if (AddOilRecordActivity.instance != null)
                    AddOilRecordActivity.instance.finish();
                // This activity is finished last, after every other open refuelling screen has
                // been asked to close.
                activity.finish();
            } else {
                Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
