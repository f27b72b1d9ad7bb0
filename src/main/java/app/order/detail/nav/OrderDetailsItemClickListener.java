/*
 * Handles clicks on child views inside order-detail list items. Two view ids each open a confirm
 * dialog that shows the station phone from the activity's order state and closes on an outside
 * touch. Confirming either dialog calls the station phone through the activity. Any other id does
 * nothing.
 */
package app.order.detail.nav;

import android.view.View;

import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.util.Objects;

import app.refund.dialog.ConfirmDialog;
import app.popup.widget.core.BaseDialog;
import app.popup.widget.core.CircleOverlay;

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
            CircleOverlay popupInfo = new CircleOverlay();
            popupInfo.dismissOnTouchOutside = Boolean.TRUE;
            // Reads orderState.orderBean, so the order must already be loaded before this child
            // can be clicked.
            BaseDialog baseDialog = new ConfirmDialog(eW_OrderDetailsActivity.orderState.orderBean.getStnPhone(), eW_OrderDetailsActivity, new OrderDetailsRetryCallback(eW_OrderDetailsActivity));
            baseDialog.popupInfo = popupInfo;
            baseDialog.show();
        } else if (id != 2131296890 && id == 2131296889) {
            CircleOverlay popupInfo2 = new CircleOverlay();
            popupInfo2.dismissOnTouchOutside = Boolean.TRUE;
            BaseDialog baseDialog2 = new ConfirmDialog(eW_OrderDetailsActivity.orderState.orderBean.getStnPhone(), eW_OrderDetailsActivity, new OrderDetailsReloadCallback(eW_OrderDetailsActivity));
            baseDialog2.popupInfo = popupInfo2;
            baseDialog2.show();
        }
    }
}
