/*
 * Opens the detail screen for one invoice history row. Each instance is fixed to an adapter and a
 * row position. On click it reaches the history screen through the adapter's listener, fetches
 * that row's invoice from the screen's adapter list, and passes it to the detail screen as an
 * intent extra.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.bean.InvoiceHistoryInfos;
import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceHistoryActivity;
import com.mellavan.mssclient.noninductiveaddoil.MergeOpenedInvoiceDetailActivity;

import selbevia.obfuscator.StringDecoder;

public class HistoryItemClickListener implements View.OnClickListener {

    public final MergeOpenInvoiceHistoryActivity.InvoiceAdapter owner;
    public final int position;

    public HistoryItemClickListener(MergeOpenInvoiceHistoryActivity.InvoiceAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set the tap does nothing; when one is set, the casts below require it
        // to be a HistoryActivityCallback.
        if (owner.itemClickListener != null) {
            int pos = position;
            // The position is the one captured at construction, so the screen's adapter list must
            // still hold that index when the row is tapped.
            InvoiceHistoryInfos.DataBean invoice = ((HistoryActivityCallback)owner.itemClickListener).activity.adapter.dataList.get(pos);
            Intent intent = new Intent(((HistoryActivityCallback)owner.itemClickListener).activity, MergeOpenedInvoiceDetailActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{},""), invoice);
            ((HistoryActivityCallback)owner.itemClickListener).activity.startActivity(intent);
        }
    }

}
