package app.station.core.order.page.detail.nav;

import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import app.popup.interfaces.OnConfirmListener;

/** The order page's "call the station" question: confirmed, it calls the station's phone. */
public final class ConfirmCallListener implements OnConfirmListener {
    public final EW_OrderDetailsActivity activity;

    public ConfirmCallListener(EW_OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.callStationPhone();
    }
}
