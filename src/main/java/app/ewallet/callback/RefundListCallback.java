/*
 * Reports the result of a request whose reply is parsed into RefundListInfo on the wallet main
 * activity. Both callbacks dismiss the activity's dialogs first. Unlike the retCode checks in the
 * other callbacks, success here means a code of 0, which shows a toast and closes the second
 * progress dialog. Other codes and unparseable bodies only show a toast.
 */
package app.ewallet.callback;

import android.app.Dialog;
import android.widget.Toast;

import com.mellavan.mssclient.bean.RefundListInfo;
import com.mellavan.mssclient.ewallet.EWalletMainActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class RefundListCallback extends ApiClient.Callback {

    public final EWalletMainActivity activity;

    public RefundListCallback(EWalletMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissDialogs();
        RefundListInfo info = AppUtils.fromJson3(result, RefundListInfo.class);
        if (info != null) {
            if (info.getCode() == 0) {
                Toast toast = Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT);
                toast.show();
                Dialog progressDialog2 = activity.progressDialog2;
                // The dialog is checked for null and for being shown first, so a dialog that was
                // never created or is already closed is left alone. Only the success branch
                // touches it.
                if (progressDialog2 != null && progressDialog2.isShowing()) {
                    activity.progressDialog2.dismiss();
                }
            } else {
                Toast toast = Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            Toast toast = Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
