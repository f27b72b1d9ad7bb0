/*
 * Routes a click inside a dialog to one of three map-related methods of the arrive-station screen,
 * chosen by the clicked view's id, and then closes the dialog.
 */
package app.addoil.callbacks;

import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;

public class ArriveStationActionListener implements ItemClickListener {

    public final ArriveStationAddOilActivity activity;

    public ArriveStationActionListener(ArriveStationAddOilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(DialogHandle dialog, View view) {
        if (view.getId() == R.id.baidu_map) {
            String tag = ArriveStationAddOilActivity.TAG;
            activity.openBaiduRouteOrPay();
        } else if (view.getId() == R.id.gd_map) {
            String tag = ArriveStationAddOilActivity.TAG;
            activity.openNavigationApp();
        } else if (view.getId() == R.id.tencent_map) {
            String tag = ArriveStationAddOilActivity.TAG;
            activity.openMapApp();
        }
        // The dialog is dismissed after every click, including a click on a view whose id matches
        // none of the three branches.
        dialog.dismiss();
    }

}
