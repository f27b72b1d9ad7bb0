package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import app.feature.module.widget.MessageDialog;

public final class DismissCallback implements MessageDialog.PrimaryCallback {
    public final ArriveStationAddOilActivity activity;

    @Override
    public final void onPrimary() {
        activity.messageDialog.dismiss();
    }


    public DismissCallback(ArriveStationAddOilActivity activity) {
        this.activity = activity;
    }
}
