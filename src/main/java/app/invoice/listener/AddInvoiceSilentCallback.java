/*
 * Handles add or update replies the same way as AddInvoiceCallback, with two differences: a
 * network failure only dismisses the activity's dialogs and shows nothing, and a server error
 * message appears as a short toast instead of a long one. A parsed code of 0 shows an add or
 * update message, chosen by hasInvoiceInfo, and then finishes the activity.
 */
package app.invoice.listener;

import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.ResultInfo;
import com.mellavan.mssclient.invoice.AddMyInvoiceActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class AddInvoiceSilentCallback extends ApiClient.Callback {
    public final AddMyInvoiceActivity activity;

    public AddInvoiceSilentCallback(AddMyInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();
        ResultInfo resultInfo = AppUtils.fromJson3(response, ResultInfo.class);
        if (resultInfo == null) return;
        if (resultInfo.getCode() == 0) {
            if (activity.hasInvoiceInfo) {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            }
            this.activity.finish();
        } else if (!TextUtils.isEmpty(resultInfo.getError()))
            Toast.makeText(activity, resultInfo.getError(), Toast.LENGTH_SHORT).show();
    }
}
