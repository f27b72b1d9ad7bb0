/*
 * Handles the connect button on the SearchBmitDeviceActivity3 search screen. With no address
 * entered it shows an input-empty dialog. When permissionRequested is false it shows the progress
 * layout, asks the scan manager to connect the selected device and updates the screen by the
 * returned status code. Otherwise it hands the address to the scan manager and closes. All state
 * read here, namely deviceAddress, permissionRequested and the selected device, lives on the
 * activity, so a device must be selected before the connect path runs.
 */
package app.ble.ui.devicelist;

import android.view.View;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity3;

import app.ota.util.AppLogger;

import ui.dialog.DialogUtil;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class ConnectButtonListener implements View.OnClickListener {
    public final SearchBmitDeviceActivity3 activity;

    public ConnectButtonListener(SearchBmitDeviceActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only an empty string counts as no input; the address is not trimmed, so whitespace
        // passes this check.
        if (activity.deviceAddress.length() == 0) {
            DialogUtil.create(activity.getAppContext(), activity.getAppContext().getString(R.string.str_input_null)).show();
        } else if (!activity.permissionRequested) {
            activity.getProgressLayout().setVisibility(View.VISIBLE);
            activity.getStatusText().setText(activity.getAppContext().getResources().getText(R.string.BLE_STRING_SCANNING_AND_CONNECTING));
            AppLogger.log(5, StringDecoder.decode(new byte[]{}, ""));
            // Logs whether the selected device's Bluetooth address is null; getSelectedDevice must
            // return a device here or this line throws.
            AppLogger.log(5, StringUtils2.concat(StringDecoder.decode(new byte[]{}, ""), activity.getSelectedDevice().getBd().getAddress() == null));
            int state = activity.getScanManager().connectScannedDevice(activity.getSelectedDevice());
            // Codes not listed below, including any success value, leave the progress layout
            // visible and the screen open.
            switch (state) {
                case -100:
                    activity.getStatusText().setText(StringDecoder.decode(new byte[]{}, ""));
                    break;
                case -6:
                    activity.getEmptyLayout().setVisibility(View.VISIBLE);
                    activity.getEmptyText().setText(StringDecoder.decode(new byte[]{}, ""));
                    activity.getProgressLayout().setVisibility(View.GONE);
                    // The list is redrawn while the empty layout is shown, so the user stays on
                    // this screen and can pick another device.
                    activity.deviceAdapter.notifyDataSetChanged();
                    break;
                case -5:
                    activity.getProgressLayout().setVisibility(View.GONE);
                    activity.finish();
                    break;
                case -4:
                    activity.getEmptyText().setText(StringDecoder.decode(new byte[]{}, ""));
                    activity.getProgressLayout().setVisibility(View.GONE);
                    activity.finish();
                    break;
                case -3:
                    activity.getEmptyLayout().setVisibility(View.VISIBLE);
                    activity.getEmptyText().setText(StringDecoder.decode(new byte[]{}, ""));
                    activity.getProgressLayout().setVisibility(View.GONE);
                    activity.deviceAdapter.notifyDataSetChanged();
                    break;
            }
        } else {
            // Taken when permissionRequested is true: the address is chosen directly through the
            // scan manager without a connect attempt.
            activity.getScanManager().selectDeviceByAddress(activity.deviceAddress);
            activity.finish();
        }
    }
}
