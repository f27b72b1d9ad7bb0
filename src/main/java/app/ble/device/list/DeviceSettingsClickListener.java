/*
 * Opens the device settings screen for one list entry. It passes the device's MAC address, name,
 * cover, online flag and serial number, all read from the captured device when the click happens.
 */
package app.ble.device.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.ble.ui.set.DeviceSetActivity;
import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;

import runtime.jvm.internal.StringUtils2;
import common.lang.util.ValueHolder;

public final class DeviceSettingsClickListener implements View.OnClickListener {
    public final ValueHolder viewHolder;
    public final MyBleDeviceBean.Datum device;

    public DeviceSettingsClickListener(ValueHolder viewHolder, MyBleDeviceBean.Datum device) {
        this.viewHolder = viewHolder;
        this.device = device;
    }

    @Override
    public void onClick(View view) {
        ValueHolder viewHolder = this.viewHolder;
        MyBleDeviceBean.Datum device = this.device;
        // The context comes from the held view, which must be a TextView, not from the clicked
        // view.
        Context context = ((TextView) viewHolder.value).getContext();
        String macAddress = device.getMacAddress();
        String name = StringUtils2.concat(device.getName(), "");
        String prodCover = device.getProdCover();
        // An int flag; DeviceStatusCallback sets it to 1 for devices found connected.
        int ifOnline = device.getIfOnlime();
        String sn = device.getSn();
        DeviceSetActivity.start(context, macAddress, name, prodCover, ifOnline, sn);
    }
}
