/*
 * Handles the reply to a refund request from MyEWalletAccountDetailActivity. Dialogs on the passed
 * activity are dismissed first. Every toast, however, uses the static
 * MyEWalletAccountDetailActivity.instance as its context. A RefundListInfo code of 0 shows a
 * success toast and closes the refund dialog if it is open. Other codes and a reply that parses to
 * null each toast a fixed text.
 */
package app.ewallet.callback;

import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import com.mellavan.mssclient.bean.RefundListInfo;
import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;

import java.io.IOException;

import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class RefundCallback extends ApiClient.Callback {

    public final MyEWalletAccountDetailActivity activity;

    public RefundCallback(MyEWalletAccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(MyEWalletAccountDetailActivity.instance, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();
        RefundListInfo result = AppUtils.fromJson3(response, RefundListInfo.class);
        if(result != null) {
            if(result.getCode() == 0) {
                Toast.makeText(MyEWalletAccountDetailActivity.instance, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                // The null and isShowing checks let this run whether the dialog was never built or
                // is already closed.
                if(activity.refundDialog != null && activity.refundDialog.isShowing()) {
                    activity.refundDialog.dismiss();
                }
            }
            else {
                Toast.makeText(MyEWalletAccountDetailActivity.instance, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(MyEWalletAccountDetailActivity.instance, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }
}
