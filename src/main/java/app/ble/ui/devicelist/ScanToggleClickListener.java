/*
 * Toggles scanning on SearchBmitDeviceActivity from one button. Before a scan has started it runs
 * the BLE permission check. Once scanStarted is true it stops the scan through the BLE manager and
 * shows a scan-stopped message in the status layout.
 */
package app.ble.ui.devicelist;

import android.view.View;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity;

public final class ScanToggleClickListener implements View.OnClickListener {
    public final SearchBmitDeviceActivity activity;

    public ScanToggleClickListener(SearchBmitDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.scanStarted) {
            activity.checkBlePermissions(activity);
        } else {
            activity.getBleManager().stopScan();
            activity.getStatusLayout().setVisibility(View.VISIBLE);
            activity.getStatusText().setText(activity.getContext().getResources().getText(R.string.BLE_STRING_SCAN_STOPED));
        }
    }
}
