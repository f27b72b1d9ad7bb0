/*
 * Opens a dialog listing the current goods' service names over NewDaoProductDetailsActivity, with
 * ProductDismissListener as its dismiss callback and mode value 1. A new CircleOverlay is set as
 * popupInfo before show is called. The dialog is then stored in the activity's loadingDialog6
 * field.
 */
package app.shop.detail;

import android.view.View;

import com.mellavan.mssclient.solmeria.shopdatil.NewDaoProductDetailsActivity;

import java.util.Objects;

import app.ralsara.cart.ui.ServiceNamesDialog;

import app.popup.widget.core.OverlayLayer;
import app.popup.widget.core.BaseDialog;
import app.popup.widget.core.BottomDialog;
import app.popup.widget.core.CircleOverlay;
import app.popup.widget.core.PolygonOverlay;

public final class ServicePopupClickListener implements View.OnClickListener {

    public final NewDaoProductDetailsActivity activity;

    public ServicePopupClickListener(NewDaoProductDetailsActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onClick(View view) {
        NewDaoProductDetailsActivity detailsActivity = activity;
        // Throws at once if the listener was built with a null activity.
        Objects.requireNonNull(detailsActivity);
        CircleOverlay halfTransparentPopup = new CircleOverlay();
        // goodBean is read at click time, so the list shows the services of the goods on screen
        // when tapped.
        ServiceNamesDialog serviceNamesDialog = new ServiceNamesDialog(detailsActivity.context, detailsActivity.goodBean.getServiceNames(),
                new ProductDismissListener(detailsActivity), 1);
        if (!((Object) serviceNamesDialog instanceof BaseDialog) && !((Object) serviceNamesDialog instanceof BottomDialog)
                && !((Object) serviceNamesDialog instanceof OverlayLayer)) {
            boolean isPolygonOverlay = (Object) serviceNamesDialog instanceof PolygonOverlay;
        }
        serviceNamesDialog.popupInfo = halfTransparentPopup;
        serviceNamesDialog.show();
        detailsActivity.loadingDialog6 = serviceNamesDialog;
    }
}
