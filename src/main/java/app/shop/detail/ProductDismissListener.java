/*
 * Hides the activity's loadingDialog6 when the service names dialog reports that it was dismissed.
 */
package app.shop.detail;

import com.mellavan.mssclient.solmeria.shopdatil.NewDaoProductDetailsActivity;

import app.ralsara.cart.ui.ServiceNamesDialog;

public class ProductDismissListener implements ServiceNamesDialog.DismissListener {

    public final NewDaoProductDetailsActivity activity;

    public ProductDismissListener(NewDaoProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // The null check lets a dismiss that happens before any loading dialog exists pass
        // quietly.
        if (activity.loadingDialog6 != null) {
            activity.loadingDialog6.dismiss();
        }
    }
}
