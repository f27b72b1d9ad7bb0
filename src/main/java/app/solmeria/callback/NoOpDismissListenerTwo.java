/*
 * A dismiss callback that ignores the activity it is given and does nothing when a dialog closes.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

import app.shop.helper.DialogFactory;

public class NoOpDismissListenerTwo implements DialogFactory.DismissCallback {
    public NoOpDismissListenerTwo(SolmeRiaActivity activity) {

    }

    @Override
    public void dismiss() {

    }
}
