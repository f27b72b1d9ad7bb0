package app.ralsara.callback;

import com.mellavan.mssclient.solmeria.orderlist.OrderListActivity;

import lib.functions.Functions;

public final class ListSwitchCallback implements Functions.ResultCallback {
    public final OrderListActivity activity;

    @Override
    public final void onSuccess(Object obj) {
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
