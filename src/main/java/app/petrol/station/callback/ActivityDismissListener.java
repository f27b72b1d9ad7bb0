/*
 * Supplies a dialog dismiss callback for the petrol store screen; it accepts the activity but runs
 * no code when a dialog closes.
 */
package app.petrol.station.callback;

import app.shop.helper.DialogFactory;

import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

public class ActivityDismissListener implements DialogFactory.DismissCallback {
    public ActivityDismissListener(PetroltationStoreActivity activity) {
    }


    @Override
    public void dismiss() {
    }
}
