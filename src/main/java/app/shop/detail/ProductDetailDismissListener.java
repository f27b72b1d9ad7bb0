/*
 * Dismiss callback for dialogs on the product details screen. When the dialog reports that it was
 * dismissed, the held activity is finished and that screen closes.
 */
package app.shop.detail;

import com.mellavan.mssclient.solmeria.shopdatil.DaoProductDetailsAactivity;

import app.shop.helper.DialogFactory;

public class ProductDetailDismissListener implements DialogFactory.DismissCallback {

    public final DaoProductDetailsAactivity activity;

    public ProductDetailDismissListener(DaoProductDetailsAactivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        activity.finish();
    }
}
