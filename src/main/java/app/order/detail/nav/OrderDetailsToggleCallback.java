/*
 * RxJava consumer that routes boolean emissions to the order details activity. True calls
 * onToggleOn and false calls onToggleOff.
 */
package app.order.detail.nav;

import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.util.Objects;

public final class OrderDetailsToggleCallback implements io.reactivex.functions.Consumer {
    public final EW_OrderDetailsActivity activity;

    public OrderDetailsToggleCallback(EW_OrderDetailsActivity eW_OrderDetailsActivity) {
        this.activity = eW_OrderDetailsActivity;
    }

    @Override
    public final void accept(Object obj) {
        EW_OrderDetailsActivity eW_OrderDetailsActivity = this.activity;
        // A non-Boolean emission fails this cast. A null value throws when booleanValue is called.
        Boolean enabled = (Boolean) obj;
        Objects.requireNonNull(eW_OrderDetailsActivity);
        if (enabled.booleanValue()) {
            eW_OrderDetailsActivity.onToggleOn();
        } else {
            eW_OrderDetailsActivity.onToggleOff();
        }
    }
}
