/*
 * Primary-button callback for a ConfirmDialog that closes the activity's messageDialog. It reads
 * that field when invoked, so the dialog must exist by then.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import ui.dialog2.ConfirmDialog;

public final class DismissCallback implements ConfirmDialog.PrimaryCallback {
    public final ArriveStationAddOilActivity activity;

    @Override
    public final void invoke() {
        activity.messageDialog.dismiss();
    }


    public DismissCallback(ArriveStationAddOilActivity activity) {
        this.activity = activity;
    }
}
