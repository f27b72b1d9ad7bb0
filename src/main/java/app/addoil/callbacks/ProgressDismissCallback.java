/*
 * Secondary-button callback for a ConfirmDialog that closes the activity's messageDialog, as
 * DismissCallback does for the primary button.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import ui.dialog2.ConfirmDialog;

public final class ProgressDismissCallback implements ConfirmDialog.SecondaryCallback {
    public final ArriveStationAddOilActivity activity;
    @Override
    public final void invoke() {
        activity.messageDialog.dismiss();
    }


    public ProgressDismissCallback(ArriveStationAddOilActivity activity) {
        this.activity = activity;
    }
}
