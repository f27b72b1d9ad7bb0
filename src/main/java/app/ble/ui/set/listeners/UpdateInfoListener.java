package app.ble.ui.set.listeners;

import androidx.lifecycle.Observer;

import com.selrotro.lib.smart.assistant.ble.ui.set.DeviceSetActivity;
import com.selrotro.lib.smart.assistant.veltebex.bean.BLEUpdateInforBean;

import app.ota.util.Logger2;

/** The firmware package answer for the device's version: logged, the update page asks again. */
public final class UpdateInfoListener implements Observer<BLEUpdateInforBean> {

    public final DeviceSetActivity activity;

    public UpdateInfoListener(DeviceSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(BLEUpdateInforBean bean) {
        Logger2.log(5, activity.macAddress + " " + (bean == null ? null : bean.getCode()));
    }
}
