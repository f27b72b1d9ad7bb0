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
        if (view.getId() == R.id.baiduMapView) {
            String tag = ArriveStationAddOilActivity.TAG;
            activity.openBaiduRoute();
        } else if (view.getId() == R.id.plugMapView) {
            String tag = ArriveStationAddOilActivity.TAG;
            activity.openNavigationApp();
        } else if (view.getId() == R.id.googleMapView) {
            String tag = ArriveStationAddOilActivity.TAG;
            activity.openMapApp();
        }
        dialog.dismiss();
    }

}
