/*
 * Runnable run on the UI thread that shows lookup results. It wraps the list in a new
 * InvoiceAdapter, gives unitList a vertical LinearLayoutManager, attaches the adapter and makes
 * the list visible.
 */
package app.invoice.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mellavan.mssclient.invoice.AddMyInvoiceActivity;

import java.util.List;

public class InvoiceListUpdater implements Runnable {

    public final InvoiceListCallback owner;
    public final List list;

    public InvoiceListUpdater(InvoiceListCallback callback, List list) {
        this.owner = callback;
        this.list = list;
    }

    @Override
    public void run() {

        // InvoiceAdapter is an inner class, so it is created through the activity instance.
        AddMyInvoiceActivity.InvoiceAdapter adapter = owner.activity.new InvoiceAdapter(owner.activity, list);
        owner.activity.unitList.setLayoutManager(new LinearLayoutManager(
                owner.activity, LinearLayoutManager.VERTICAL, false));
        owner.activity.unitList.setAdapter(adapter);
        owner.activity.unitList.setVisibility(View.VISIBLE);
    }
}
