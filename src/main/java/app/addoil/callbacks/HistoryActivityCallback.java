/*
 * Item click callback for the history screen that only carries a reference to that screen;
 * HistoryItemClickListener casts the adapter's listener to this type to reach it.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceHistoryActivity;

public class HistoryActivityCallback implements MergeOpenInvoiceHistoryActivity.OnItemClickListener {

    public final MergeOpenInvoiceHistoryActivity activity;

    public HistoryActivityCallback(MergeOpenInvoiceHistoryActivity activity) {
        this.activity = activity;
    }
}
