/*
 * Handles the server reply to deleting one invoice from MyInvoiceActivity's list. Both outcomes
 * first close the activity's dialogs. On success the body is parsed into a ResultInfo. Code 0
 * shows a short toast, removes the stored MyInvoiceInfo from the activity's invoiceList and tells
 * the adapter to redraw. Any other code shows the server's error text when it is not empty, and a
 * body that does not parse changes nothing.
 */
package app.invoice.listener;

import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.bean.ResultInfo;
import com.mellavan.mssclient.invoice.MyInvoiceActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class DeleteInvoiceCallback extends ApiClient.Callback {

    public final MyInvoiceActivity activity;
    public final MyInvoiceInfo info;

    public DeleteInvoiceCallback(MyInvoiceActivity activity, MyInvoiceInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();

        ResultInfo resp = AppUtils.fromJson(response, ResultInfo.class);
        if (resp != null) {

            if (resp.getCode() == 0) {

                Toast.makeText(activity, StringDecoder.decode(new byte[]{

                },""), Toast.LENGTH_SHORT).show();
                if (activity.invoiceList != null && activity.invoiceList.size() > 0) {
                    activity.invoiceList.remove(info);
                    activity.adapter.notifyDataSetChanged();
                }

            } else if (!TextUtils.isEmpty(resp.getError())) {
                Toast.makeText(activity, resp.getError(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
