/*
 * Opens the edit screen for the tapped invoice: it builds an intent from the adapter's context to
 * AddMyInvoiceActivity, attaches the invoice at the bound position as an extra, and starts that
 * activity.
 */
package app.invoice.adapter;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.invoice.AddMyInvoiceActivity;

import selbevia.obfuscator.StringDecoder;

public class InvoiceEditClickListener implements View.OnClickListener {
    public final InvoiceListAdapter adapter;
    public final int position;

    public InvoiceEditClickListener(InvoiceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, AddMyInvoiceActivity.class);
        MyInvoiceInfo selectedInvoice = this.adapter.invoices.get(this.position);
        // The invoice object itself is attached, so MyInvoiceInfo has to be Serializable or
        // Parcelable for this putExtra call to compile.
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), selectedInvoice);
        this.adapter.context.startActivity(intent);
    }
}
