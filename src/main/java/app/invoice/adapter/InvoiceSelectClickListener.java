/*
 * Handles a tap on the whole invoice row: if the row's checkbox is currently unticked, the tapped
 * invoice becomes the hosting activity's selected invoice.
 */
package app.invoice.adapter;

import android.view.View;

import com.mellavan.mssclient.bean.MyInvoiceInfo;

import java.util.Objects;

import app.solriza.shop.callback.InvoiceCallbackHolder;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaInvoiceActivity;
import app.net.callback.ApiClient;

public class InvoiceSelectClickListener implements View.OnClickListener {
    public final InvoiceListAdapter adapter;
    public final InvoiceListAdapter.InvoiceViewHolder holder;
    public final int position;

    public InvoiceSelectClickListener(InvoiceListAdapter adapter, InvoiceListAdapter.InvoiceViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The checkbox is only read here; no check flags change and the list is not refreshed, so
        // the visible tick stays as it was, and a row already ticked leaves the selection
        // untouched.
        boolean select = !this.holder.checkBox.isChecked();
        InvoiceCallbackHolder callbackHolder = adapter.owner;
        MyInvoiceInfo info = adapter.invoices.get(position);
        SolriZaInvoiceActivity.InvoiceListHolder callback = callbackHolder.listener;
        Objects.requireNonNull(callback);
        if (select) {
            callback.owner.selectedInvoice = info;
        }
    }
}
