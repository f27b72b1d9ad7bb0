/*
 * Handles the reply to the payment request posted by PayActivityListener. Either outcome first
 * clears the activity's dialogs. A network failure shows a confirm dialog with the exception text.
 * A parsed reply with the expected code opens the pay-success screen and closes the pay screen.
 */
package app.callback;

import android.content.Intent;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.PaySuccessActivity;
import com.mellavan.mssclient.paycallback.EwalletPayActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import ui.dialog2.ConfirmDialog;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class PayRequestCallback extends ApiClient.Callback {
    public final EwalletPayActivity activity;

    public PayRequestCallback(EwalletPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
        String message = e.toString();
        ConfirmDialog dialog = new ConfirmDialog(activity, 2131820781);
        dialog.title = StringDecoder.decode(new byte[]{}, "");
        dialog.message = message;
        // Both the positive button and the secondary callback only dismiss this dialog, so the pay
        // screen stays open.
        dialog.setPositive(
                StringDecoder.decode(new byte[]{}, ""),
                new PayDialogCancelListener(activity, dialog)
        );
        PayDialogDismissListener callback =
                new PayDialogDismissListener(activity, dialog);
        dialog.negativeText = "";
        dialog.secondaryCallback = callback;
        dialog.show();
    }

    @Override
    public void onSuccess(String string) {
        // debug log message; the logging itself is compiled out
        StringDecoder.decode(new byte[]{}, "");
        activity.dismissDialogs();
        RequestResultInfo requestResultInfo = AppUtils.fromJson3(string, RequestResultInfo.class);
        if (requestResultInfo != null) {
            // A parsed reply with any other code does nothing further, leaving the pay screen open
            // with its dialogs dismissed.
            if (requestResultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                Intent intent = new Intent(activity, PaySuccessActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.extraInfo);
                // Three activity fields are forwarded: extraInfo and extraFlag under decoded keys,
                // and stationName under EXTRA_PAY_TYPE.
                intent.putExtra(PaySuccessActivity.EXTRA_PAY_TYPE, activity.stationName);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.extraFlag);
                activity.startActivity(intent);
                activity.finish();
            }
        } else {
            // A reply that fromJson3 cannot turn into a RequestResultInfo closes the pay screen
            // without showing success.
            activity.finish();
        }
    }
}
