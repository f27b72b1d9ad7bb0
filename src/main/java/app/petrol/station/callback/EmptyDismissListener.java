/*
 * Dismiss callback that takes no action; the StnStatusCallback passed in is not stored.
 */
package app.petrol.station.callback;

import app.shop.helper.DialogFactory;

public class EmptyDismissListener implements DialogFactory.DismissCallback {
    public EmptyDismissListener(StnStatusCallback callback) {
    }

    @Override
    public void dismiss() {

    }
}
