package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import app.feature.module.widget.MessageDialog;

public final class ProgressDismissCallback implements MessageDialog.SecondaryCallback {
    public final ArriveStationAddOilActivity activity;
    @Override
    public final void onSecondary() {
        activity.messageDialog.dismiss();
    }


    public ProgressDismissCallback(ArriveStationAddOilActivity activity) {
        this.activity = activity;
    }
}
