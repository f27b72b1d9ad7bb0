/*
 * Click handler for one row of the unit lookup list. It copies the row's unit name and tax number
 * into the add-invoice activity's two edit fields and hides the list if it is showing.
 */
package app.invoice.listener;

import android.view.View;

import com.mellavan.mssclient.bean.InvoiceInfoBeans;
import com.mellavan.mssclient.invoice.AddMyInvoiceActivity;

public class InvoiceUnitClickListener implements View.OnClickListener {

    public final InvoiceInfoBeans invoiceInfo;
    public final AddMyInvoiceActivity.InvoiceAdapter adapter;

    public InvoiceUnitClickListener(AddMyInvoiceActivity.InvoiceAdapter adapter, InvoiceInfoBeans invoiceInfo) {
        this.adapter = adapter;
        this.invoiceInfo = invoiceInfo;
    }

    @Override
    public void onClick(View view) {

        // The flag is raised before the setText calls, which notify any text watchers on these
        // fields.
        adapter.activity.queryPending = true;
        adapter.activity.taxNameEdit.setText(invoiceInfo.getUnitName());
        adapter.activity.taxTariffEdit.setText(invoiceInfo.getUnitTaxNo());
        if (adapter.activity.unitList.getVisibility() == View.VISIBLE) {
            adapter.activity.unitList.setVisibility(View.GONE);
        }
    }
}
