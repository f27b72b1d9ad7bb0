/*
 * Row tap handler that puts the tapped MyInvoiceInfo into a result intent, sets result code 2 and
 * finishes the activity, so the calling screen receives the entry through its activity result.
 */
package app.invoice.listener;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.invoice.MyInvoiceActivity;

import app.base.adapter.BaseItemAdapter.OnItemClickListener;
import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;

public class InvoiceSelectListener implements OnItemClickListener {

    public final MyInvoiceActivity activity;

    public InvoiceSelectListener(MyInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseItemAdapter adapter, View view, int position) {

        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{

        },""), activity.invoiceList.get(position));
        activity.setResult(2, intent);
        activity.finish();
    }
}
