/*
 * Handles item clicks inside a dialog shown over SolmeRiaActivity and opens
 * ArriveStationAddOilActivity when the txt_see view is tapped. The DialogHandle is not touched, so
 * the dialog stays open while the new screen starts.
 */
package app.solmeria.callback;

import android.content.Intent;
import android.view.View;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

public class ArriveStationClickListener implements ItemClickListener {
    private final SolmeRiaActivity activity;

    public ArriveStationClickListener(SolmeRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(DialogHandle dialog, View view) {
        // Only the view with id txt_see reacts; clicks on any other item in the dialog do nothing.
        if (view.getId() == R.id.txt_see) {
            Intent intent = new Intent(activity, ArriveStationAddOilActivity.class);
            activity.startActivity(intent);
        }
    }
}
