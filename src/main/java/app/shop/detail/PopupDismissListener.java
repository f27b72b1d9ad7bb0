/*
 * On dismissal of the service-names dialog, also dismisses the fragment's cartPopup; when none
 * exists, nothing is closed.
 */
package app.shop.detail;

import app.ralsara.cart.ui.ServiceNamesDialog;
import app.ralsara.purchase.quantity.popup.BaseSkuPopup;

public class PopupDismissListener implements ServiceNamesDialog.DismissListener {

    public final GoodsDetailFragment2 owner;

    public PopupDismissListener(GoodsDetailFragment2 outer) {
        this.owner = outer;
    }

    @Override
    public void onDismiss() {
        BaseSkuPopup popup = owner.cartPopup;
        if (popup != null) {
            popup.dismiss();
        }
    }
}
