/*
 * A dismiss callback that ignores the activity it is given and does nothing when a dialog closes.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

import app.shop.helper.DialogFactory;

public class NoOpDismissListener implements DialogFactory.DismissCallback {
    public NoOpDismissListener(SolmeRiaActivity activity) {

    }

    @Override
    public void dismiss() {

    }
}
