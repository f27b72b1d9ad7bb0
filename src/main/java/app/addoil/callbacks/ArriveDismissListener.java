/*
 * Secondary-button callback for an info dialog that closes the arrive-station activity's
 * refundArrivedDialog when the button is pressed.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import ui.dialog2.InfoDialog;

public class ArriveDismissListener implements InfoDialog.SecondaryCallback {
    public final ArriveStationAddOilActivity activity;

    public ArriveDismissListener(ArriveStationAddOilActivity aty) {
        activity = aty;
    }

    @Override
    public void invoke() {
        // Reads the field directly, so refundArrivedDialog must be set before this runs.
        activity.refundArrivedDialog.dismiss();
    }
}
