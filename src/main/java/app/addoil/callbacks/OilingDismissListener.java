/*
 * Secondary-button callback for a ConfirmDialog in ArriveStationAddOilingActivity; it only closes
 * loadingDialog7 and does not navigate.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilingActivity;

import ui.dialog2.ConfirmDialog;

public class OilingDismissListener implements ConfirmDialog.SecondaryCallback {
    public final ArriveStationAddOilingActivity activity;

    public OilingDismissListener(ArriveStationAddOilingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        activity.loadingDialog7.dismiss();
    }
}
