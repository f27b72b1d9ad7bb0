package app.order.detail.nav;

import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

public final class NoOpCancelListener implements o00000o0.OooOOo.OooO0O0.OooO0o.OooO00o {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void onCancel() {
        int type = EW_OrderDetailsActivity.DEFAULT_TYPE;
    }
}
