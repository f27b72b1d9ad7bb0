/*
 * Finishes the product details activity held by the outer DetailsCallback when this dismiss
 * callback fires.
 */
package app.ui.listener;

import app.shop.helper.DialogFactory;

import com.mellavan.mssclient.solmeria.shopdatil.DaoProductDetailsAactivity;

public class DismissListener implements DialogFactory.DismissCallback {
    public final DaoProductDetailsAactivity.DetailsCallback outer;

    public DismissListener(DaoProductDetailsAactivity.DetailsCallback outer) {
        this.outer = outer;
    }

    @Override
    public void dismiss() {
        outer.activity.finish();
    }
}
