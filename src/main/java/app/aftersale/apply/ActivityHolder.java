/*
 * Wraps an EW_ApplyAfterSaleActivity reference in an object that can be passed wherever an
 * OrderDetailAdapter.QuantityChangeListener is expected.
 */
package app.aftersale.apply;

import com.mellavan.mssclient.solmeria.ui.applyaftersale.EW_ApplyAfterSaleActivity;

import app.ui.orderdetail.adapter.OrderDetailAdapter;

public class ActivityHolder implements OrderDetailAdapter.QuantityChangeListener {
    public final EW_ApplyAfterSaleActivity activity;

    public ActivityHolder(EW_ApplyAfterSaleActivity activity) {
        this.activity = activity;
    }
}
