/*
 * Receives a Boolean from a ResultCallback. When it is true, the arrive-station activity starts
 * location setup through initLocation. When it is false, a short toast is shown through
 * CommonUtils instead.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.util.Objects;

import app.common.util.CommonUtils;

import base.callback.ResultCallback;

public final class BooleanResultCallback implements ResultCallback {

    public final ArriveStationAddOilActivity activity;

    @Override
    public final void onResult(Object obj) {
        Objects.requireNonNull(activity);
        // The cast expects a Boolean, and unboxing a null result in the next test throws
        // NullPointerException.
        Boolean result = (Boolean) obj;
        if (result) {
            activity.initLocation();
        } else {
            CommonUtils.showArriveToast(new byte[]{}, "", activity, 0);
        }
    }


    public BooleanResultCallback(ArriveStationAddOilActivity activity) {
        this.activity = activity;
    }
}
