/*
 * Dialog dismiss callback built from a station status callback; closing the dialog runs no code.
 */
package app.petrol.station.callback;

import app.shop.helper.DialogFactory;

public class StatusDismissListener implements DialogFactory.DismissCallback {
    public StatusDismissListener(StnStatusCallback callback) {
    }


    @Override
    public void dismiss() {
    }
}
