package app.ui.listener;

import app.client.core.station.common.BottomDialog;

import com.mellavan.mssclient.solmeria.shopdatil.DaoProductDetailsAactivity;

public class DismissListener implements BottomDialog.OnDismissListener {
    public final DaoProductDetailsAactivity.DetailsCallback outer;

    public DismissListener(DaoProductDetailsAactivity.DetailsCallback outer) {
        this.outer = outer;
    }

    @Override
    public void dismiss() {
        outer.activity.finish();
    }
}
