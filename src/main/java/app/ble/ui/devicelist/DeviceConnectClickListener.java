/*
 * Handles the connect button on SearchBmitDeviceActivity2 using the address, name and connected
 * flag stored there by DeviceSelectListener. With no address it shows an input-empty dialog. For a
 * device not yet connected it launches DeviceConnnectingActivity with that address and name. For a
 * connected one it tells the connection manager to use it. Both non-empty paths close this screen.
 */
package app.ble.ui.devicelist;

import android.content.Context;
import android.view.View;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.ble.ui.scanconnecting.DeviceConnnectingActivity;
import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity2;

import runtime.jvm.internal.StringUtils2;
import ui.dialog.DialogUtil;

public final class DeviceConnectClickListener implements View.OnClickListener {
    public final SearchBmitDeviceActivity2 activity;

    public DeviceConnectClickListener(SearchBmitDeviceActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.selectedAddress.length() == 0) {
            DialogUtil.create(activity.getAppContext(), activity.getAppContext().getString(R.string.str_input_null)).show();
        } else if (!activity.connected) {
            Context context = activity.getHostView().getContext();
            DeviceConnnectingActivity.launch(context, activity.selectedAddress, StringUtils2.concat(activity.selectedName, ""), "", 0);
            activity.finish();
        } else {
            activity.getConnectionManager().useConnectedDevice(activity.selectedAddress);
            activity.finish();
        }
    }
}
