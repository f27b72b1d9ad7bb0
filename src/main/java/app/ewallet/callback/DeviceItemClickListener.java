/*
 * Handles a click in the device-type picker dialog: on the confirming button it copies the
 * picker's current row from the shared list into the activity's device and shows that device's
 * type name, and it closes the dialog in every case.
 */
package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.bean.CarDeviceListBean;
import com.mellavan.mssclient.ewallet.AddCarElectronicEquipmentsActivity;

import java.util.List;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;
import ui.picker.view.dialog.ListPickerDialog;

/**
 * 设备类型选择回调
 */
public class DeviceItemClickListener implements ItemClickListener {

    public final AddCarElectronicEquipmentsActivity activity;
    public final ListPickerDialog adapter;
    public final List devices;

    public DeviceItemClickListener(AddCarElectronicEquipmentsActivity activity, ListPickerDialog adapter, List devices) {
        this.activity = activity;
        this.adapter = adapter;
        this.devices = devices;
    }

    @Override
    public void onClick(DialogHandle handle, View view) {
        // Only the view with id 2131296574 applies the selection; any other id, including
        // 2131296500, falls straight through to the dismiss.
        if (view.getId() != 2131296500 && view.getId() == 2131296574) {
            int position = this.adapter.position;
            this.activity.device = (CarDeviceListBean) this.devices.get(position);
            this.activity.titleView2.setText(this.activity.device.getDeviceTypeName());
        }
        this.activity.helper.dismiss();
    }
}
