package app.ble.ui.set.listeners;

import com.selrotro.lib.smart.assistant.ble.ui.set.DeviceSetActivity;

/** Reads the device's software version again once it is active. */
public final class RefreshRunnable implements Runnable {

    public final DeviceSetActivity activity;

    public RefreshRunnable(DeviceSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.updateSoftVersion();
    }
}
