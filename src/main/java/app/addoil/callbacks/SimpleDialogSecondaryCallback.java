/*
 * Serves as a SimpleDialog secondary callback for the arrive-station screen. It holds only the
 * activity reference and declares no methods of its own.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import ui.dialog2.SimpleDialog;

public class SimpleDialogSecondaryCallback implements SimpleDialog.SecondaryCallback {
    public final ArriveStationAddOilActivity activity;

    public SimpleDialogSecondaryCallback(ArriveStationAddOilActivity aty) {
        activity = aty;
    }

}
