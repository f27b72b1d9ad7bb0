/*
 * Dialog button handler that dismisses the dialog and then finishes the arrive-station activity.
 */
package app.addoil.callbacks;

import android.content.DialogInterface;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

public class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final ArriveStationAddOilActivity activity;

    public FinishOnClickListener(ArriveStationAddOilActivity aty) {
        activity = aty;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before its owning activity finishes.
        dialog.dismiss();
        activity.finish();
    }
}
