/*
 * RxJava Consumer that routes each emitted Boolean to the order list activity's onSwitchOn or
 * onSwitchOff.
 */
package app.ralsara.callback;

import com.mellavan.mssclient.solmeria.orderlist.OrderListActivity;

import io.reactivex.functions.Consumer;

public final class ListSwitchCallback implements Consumer<Object> {
    public final OrderListActivity activity;

    @Override
    public final void accept(Object obj) {
        // Emitted items must be non-null Booleans for the cast and the unboxing to work.
        Boolean enabled = (Boolean) obj;
        if (enabled) {
            activity.onSwitchOn();
        } else {
            activity.onSwitchOff();
        }
    }

    public ListSwitchCallback(OrderListActivity activity) {
        this.activity = activity;
    }
}
