package app.ble.ui.set.listeners;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.garvetix.GarveTixActiivty;
import com.selrotro.lib.smart.assistant.ble.ui.set.DeviceSetActivity;

/** Opens the FM transmitter panel of the device. */
public final class GarveTixClickListener implements View.OnClickListener {

    public final DeviceSetActivity activity;

    public GarveTixClickListener(DeviceSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, GarveTixActiivty.class));
    }
}
