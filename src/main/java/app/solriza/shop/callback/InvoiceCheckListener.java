/*
 * Switch handler on the invoice screen. Turning it on shows the invoice layout, loads the invoices
 * and posts an Event with code 2 on the default EventBus. Turning it off hides the layout and
 * posts code 3, so subscribers learn the new state.
 */
package app.solriza.shop.callback;

import android.view.View;
import android.widget.CompoundButton;

import com.mellavan.mssclient.solmeria.bean.shop.Event;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaInvoiceActivity;

import org.greenrobot.eventbus.EventBus;

public class InvoiceCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SolriZaInvoiceActivity activity;

    public InvoiceCheckListener(SolriZaInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            activity.invoiceLayout.setVisibility(View.VISIBLE);
            activity.loadInvoices();
            EventBus.getDefault().post(new Event(2, null));

        } else {
            // GONE rather than INVISIBLE removes the layout's space, and no reload happens when
            // the switch is turned off.
            activity.invoiceLayout.setVisibility(View.GONE);
            EventBus.getDefault().post(new Event(3, null));
        }
    }
}
