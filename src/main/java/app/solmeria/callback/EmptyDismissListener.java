/*
 * Dismiss callback with no effect, which StationNotShopHandler passes to the stock dialog so that
 * closing it triggers nothing.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

import app.shop.helper.DialogFactory;

public class EmptyDismissListener implements DialogFactory.DismissCallback {

    public EmptyDismissListener(SolmeRiaActivity activity) {
    }

    @Override
    public void dismiss() {
        // Intentionally left empty
    }
}
