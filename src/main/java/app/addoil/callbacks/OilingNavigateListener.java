/*
 * Primary-button callback for a ConfirmDialog in ArriveStationAddOilingActivity: it opens
 * ArriveStationAddOilActivity, then closes loadingDialog7.
 */
package app.addoil.callbacks;

import android.content.Intent;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilingActivity;

import ui.dialog2.ConfirmDialog;

public class OilingNavigateListener implements ConfirmDialog.PrimaryCallback {

    public final ArriveStationAddOilingActivity activity;

    public OilingNavigateListener(ArriveStationAddOilingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        Intent intent = new Intent(activity, ArriveStationAddOilActivity.class);
        activity.startActivity(intent);

        // The oiling activity is not finished, so it stays in the back stack under the new screen.
        activity.loadingDialog7.dismiss();
    }
}
