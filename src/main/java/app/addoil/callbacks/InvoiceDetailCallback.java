/*
 * Handles the reply to a request made from the opened invoice detail screen. Both outcomes first
 * close the screen's dialogs. A failure shows the exception text in a short toast. A reply parsed
 * with retCode 1 and a non-null data list puts an HTML summary built around the record count into
 * detailTextView, and makes actionButton open the part order screen with that record.
 */
package app.addoil.callbacks;

import android.text.Html;
import android.widget.Toast;

import com.mellavan.mssclient.bean.InvoiceableAddOilRecord;
import com.mellavan.mssclient.noninductiveaddoil.MergeOpenedInvoiceDetailActivity;

import java.io.IOException;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;

import http.HttpCall;

public class InvoiceDetailCallback extends ApiClient.Callback {

    public final MergeOpenedInvoiceDetailActivity activity;

    public InvoiceDetailCallback(MergeOpenedInvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String json) {
        activity.dismissDialogs();
        InvoiceableAddOilRecord record = AppUtils.fromJson3(json, InvoiceableAddOilRecord.class);
        // A null parse result, any other retCode or null data leaves the views unchanged, so the
        // button keeps whatever listener it had.
        if (record != null && record.getRetCode() == 1) {
            if (record.getData() != null) {
                // For example, three records in data give an amount of 3, which is appended into
                // the builder before the HTML is assembled.
                int amount = record.getData().size();
                StringBuilder builder = new StringBuilder();
                CommonUtils.appendDecoded(new byte[]{},"", builder, amount);
                String html = CommonUtils.appendAndBuild(new byte[]{},"", builder);
                activity.detailTextView.setText(Html.fromHtml(html));
                activity.actionButton.setOnClickListener(new InvoicePartOrderClickListener(this, record));
            }
        }
    }

}
