package app.ble.ui.set.listeners;

import androidx.lifecycle.Observer;

import com.selrotro.lib.smart.assistant.ble.ui.set.DeviceSetActivity;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleBindBean;

import app.veltebex.livedata.BleDataCache;
import ui.dialog.DialogUtil;

import selbevia.obfuscator.StringDecoder;

/** The unbind answer: on success the device leaves the cached list and the page closes, else its message shows. */
public final class BindResultListener implements Observer<BleBindBean> {

    public final DeviceSetActivity activity;

    public BindResultListener(DeviceSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(BleBindBean bean) {
        if (bean != null && StringDecoder.decode(new byte[]{}, "").equals(bean.getCode())) {
            BleDataCache.myDevices.removeIf(datum -> activity.macAddress.equals(datum.getMacAddress()));
            activity.finish();
        } else if (bean != null) {
            DialogUtil.create(activity, String.valueOf(bean.getMsg())).show();
        }
    }
}
