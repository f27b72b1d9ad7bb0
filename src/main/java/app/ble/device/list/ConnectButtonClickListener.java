/*
 * Passes a click on to DeviceListAdapter.handleItemClick with the held view and the device
 * captured at construction, so the adapter decides what happens.
 */
package app.ble.device.list;

import android.view.View;

import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;

import common.lang.util.ValueHolder;

public final class ConnectButtonClickListener implements View.OnClickListener {
    public final DeviceListAdapter presenter;
    public final ValueHolder viewHolder;
    public final MyBleDeviceBean.Datum device;

    public ConnectButtonClickListener(DeviceListAdapter presenter, ValueHolder viewHolder, MyBleDeviceBean.Datum device) {
        this.presenter = presenter;
        this.viewHolder = viewHolder;
        this.device = device;
    }

    @Override
    public void onClick(View view) {
        // The holder is read at click time and must hold a View, or the cast throws.
        presenter.handleItemClick((View) viewHolder.value, device);
    }
}
