/*
 * Handles a tap on an invoice row's checkbox: it marks that row's invoice checked, records it as
 * the hosting activity's selected invoice when the box is ticked, and clears the check flag on
 * every invoice whose id differs. It reads the adapter's shared invoices list and owner callback,
 * then refreshes the whole list so each row rebinds from the updated flags and the ticks behave as
 * a single choice.
 */
package app.invoice.adapter;

import android.view.View;

import com.mellavan.mssclient.bean.MyInvoiceInfo;

import java.util.Objects;

import app.solriza.shop.callback.InvoiceCallbackHolder;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaInvoiceActivity;
import app.net.callback.ApiClient;

public class InvoiceCheckClickListener implements View.OnClickListener {
    public final int position;
    public final InvoiceListAdapter adapter;
    public final InvoiceListAdapter.InvoiceViewHolder holder;

    public InvoiceCheckClickListener(InvoiceListAdapter adapter, int position, InvoiceListAdapter.InvoiceViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The clicked invoice is flagged checked even when the box was just unticked; the checkbox
        // state read next only decides whether the selection is recorded.
        this.adapter.invoices.get(this.position).setCheck(true);
        InvoiceCallbackHolder callbackHolder = this.adapter.owner;
        boolean flag = holder.checkBox.isChecked();
        MyInvoiceInfo myInvoiceInfo = adapter.invoices.get(position);
        SolriZaInvoiceActivity.InvoiceListHolder callback = callbackHolder.listener;
        // A missing listener fails here with NullPointerException; an adapter whose owner is still
        // null already fails on the line before.
        Objects.requireNonNull(callback);
        if (flag) {
            callback.owner.selectedInvoice = myInvoiceInfo;
        }
        String custinvId = adapter.invoices.get(position).getCustinvId();
        // Matching is by custinvId, not by index: entries sharing the clicked id keep their flag,
        // e.g. ids A, B, A with the first A clicked leave both A rows checked and clear B.
        for (MyInvoiceInfo myInvoiceInfo1 : adapter.invoices) {
            if (!custinvId.equals(myInvoiceInfo1.getCustinvId())) {
                myInvoiceInfo1.setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
