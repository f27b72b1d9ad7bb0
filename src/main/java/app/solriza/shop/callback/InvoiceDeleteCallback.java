/*
 * Handles the server reply to an invoice deletion for the invoice activity. Both outcomes first
 * dismiss the activity's dialogs. On success the reply is parsed as RequestResultInfo, and only
 * when its code equals a fixed value does it show a toast, remove this invoice from the activity's
 * invoices list and refresh the adapter. If the adapter then holds no items, the empty layout is
 * shown in place of the list.
 */
package app.solriza.shop.callback;

import android.view.View;
import android.widget.Toast;

import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaInvoiceActivity;

import java.io.IOException;
import java.util.Objects;

import app.net.callback.ApiClient;
import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class InvoiceDeleteCallback extends ApiClient.Callback {

    public final SolriZaInvoiceActivity activity;
    public final MyInvoiceInfo invoice;

    public InvoiceDeleteCallback(SolriZaInvoiceActivity activity, MyInvoiceInfo invoice) {

        this.activity = activity;
        this.invoice = invoice;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);
        RequestResultInfo result = AppUtils.fromJson3(response, RequestResultInfo.class);
        if (result != null && result.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            if (activity.invoices != null && activity.invoices.size() > 0) {
                activity.invoices.remove(invoice);
                activity.invoiceAdapter.notifyDataSetChanged();
            }
            // This check sits outside the removal branch, so the views also switch when invoices
            // was already null or empty before the reply.
            if (activity.invoiceAdapter.getItemCount() == 0) {
                activity.emptyLayout.setVisibility(View.VISIBLE);
                activity.invoiceList.setVisibility(View.GONE);
            }
        }
    }
}
