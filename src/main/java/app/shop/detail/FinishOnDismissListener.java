/*
 * Dialog dismiss callback that finishes the DaoProductDetailsAactivity it was built with, so
 * closing the dialog also closes that screen.
 */
package app.shop.detail;

import com.mellavan.mssclient.solmeria.shopdatil.DaoProductDetailsAactivity;

import app.shop.helper.DialogFactory;

public class FinishOnDismissListener implements DialogFactory.DismissCallback {
    public final DaoProductDetailsAactivity activity;

    public FinishOnDismissListener(DaoProductDetailsAactivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        activity.finish();
    }
}
