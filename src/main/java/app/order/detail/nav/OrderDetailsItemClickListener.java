package app.order.detail.nav;

import android.view.View;

import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.util.Objects;

import app.refund.dialog.ConfirmDialog;
import o00000o0.OooOOo.OooO0O0.OooO0OO.OooOOOO;
import o00000o0.OooOOo.OooO0O0.OooO0OO.o0OO00O;

public final class OrderDetailsItemClickListener implements app.base.adapter.BaseItemAdapter.OnItemChildClickListener {
    public final EW_OrderDetailsActivity activity;

    public OrderDetailsItemClickListener(EW_OrderDetailsActivity eW_OrderDetailsActivity) {
        this.activity = eW_OrderDetailsActivity;
    }

    @Override
    public final void onItemChildClick(app.base.adapter.BaseItemAdapter baseItemAdapter, View view, int i) {
        EW_OrderDetailsActivity eW_OrderDetailsActivity = this.activity;
        Objects.requireNonNull(eW_OrderDetailsActivity);
        int id = view.getId();
        if (id == 2131296888) {
            o0OO00O popupInfo = new o0OO00O();
            popupInfo.OooO0o = Boolean.TRUE;
            OooOOOO baseDialog = new ConfirmDialog(eW_OrderDetailsActivity.orderState.orderBean.getStnPhone(), eW_OrderDetailsActivity, new OrderDetailsRetryCallback(eW_OrderDetailsActivity));
            baseDialog.OooO0o = popupInfo;
            baseDialog.OooOOO();
        } else if (id != 2131296890 && id == 2131296889) {
            o0OO00O popupInfo2 = new o0OO00O();
            popupInfo2.OooO0o = Boolean.TRUE;
            OooOOOO baseDialog2 = new ConfirmDialog(eW_OrderDetailsActivity.orderState.orderBean.getStnPhone(), eW_OrderDetailsActivity, new OrderDetailsReloadCallback(eW_OrderDetailsActivity));
            baseDialog2.OooO0o = popupInfo2;
            baseDialog2.OooOOO();
        }
    }
}
