package app.invoice.listener;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.invoice.MyInvoiceActivity;

import o00000o0.OooOO0o.OooO00o.OooO00o.OooO00o.OooOO0;

import selbevia.obfuscator.StringDecoder;

public class InvoiceSelectListener implements OooOO0.OooO0O0 {

    public final MyInvoiceActivity activity;

    public InvoiceSelectListener(MyInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OooO00o(OooOO0 adapter, View view, int position) {

        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{

        },""), activity.invoiceList.get(position));
        activity.setResult(2, intent);
        activity.finish();
    }
}
