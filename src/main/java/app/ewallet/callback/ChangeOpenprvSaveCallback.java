/*
 * Handles the reply to saving a new province, the last step of the province change on
 * ChangeOpenprvActivity. Dialogs are closed first. With retCode 1 it shows a confirmation toast,
 * stores the org code and org name of activity.provinceInfo in SharedPrefsHelper, and finishes the
 * activity. Any other retCode shows the server message.
 */
package app.ewallet.callback;

import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.SharedPrefsHelper;
import com.mellavan.mssclient.bean.SaveCsrsmyResult;
import com.mellavan.mssclient.ewallet.ChangeOpenprvActivity;

import java.io.IOException;

import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class ChangeOpenprvSaveCallback extends ApiClient.Callback {
    public final ChangeOpenprvActivity activity;
    public ChangeOpenprvSaveCallback(ChangeOpenprvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String res) {
        activity.dismissDialogs();
        StringDecoder.decode(new byte[]{}, "");
        SaveCsrsmyResult saveCsrsmyResult = AppUtils.fromJson(res, SaveCsrsmyResult.class);
        if (saveCsrsmyResult != null) {
            if (saveCsrsmyResult.getRetCode() == 1) {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                // provinceInfo is read when the reply arrives, so it must still hold the province
                // that was submitted.
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), activity.provinceInfo.getOrgCode());
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), activity.provinceInfo.getOrgName());
                // The activity is finished only on success, so after a rejection the user stays on
                // the screen and can try again.
                activity.finish();
            } else {
                Toast.makeText(activity, saveCsrsmyResult.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

    }
}
