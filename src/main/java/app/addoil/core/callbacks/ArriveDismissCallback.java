/*
 * Secondary-button callback for a confirm dialog on the arrive-at-station fuel screen; invoking it
 * only dismisses the activity's message dialog and leaves the screen open.
 */
package app.addoil.core.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import ui.dialog2.ConfirmDialog;

public final class ArriveDismissCallback implements ConfirmDialog.SecondaryCallback {

    public final ArriveStationAddOilActivity activity;

    public ArriveDismissCallback(ArriveStationAddOilActivity activity) {

        this.activity = activity;

    }

    @Override

    public final void invoke() {

        activity.messageDialog.dismiss();

    }

}
