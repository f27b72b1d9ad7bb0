/*
 * Closes the activity's order status dialog on click. The field is read at click time, so it must
 * be assigned before the view can be clicked.
 */
package app.addoil.callbacks;

import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

public class DismissClickListener implements View.OnClickListener {

    public final ArriveStationAddOilActivity activity;

    public DismissClickListener(ArriveStationAddOilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.orderStatusDialog.dismiss();
    }
}
