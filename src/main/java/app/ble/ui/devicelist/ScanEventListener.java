/*
 * Receives activity-result events for SearchBmitDeviceActivity3 and starts a BLE scan when the
 * result code is -1, the value of Android's Activity.RESULT_OK; other codes are ignored.
 */
package app.ble.ui.devicelist;

import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity3;

import support.activity.result.ActivityResultEvent;
import support.activity.result.EventSubscriber;

public final class ScanEventListener implements EventSubscriber {
    public final SearchBmitDeviceActivity3 activity;

    public ScanEventListener(SearchBmitDeviceActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object t) {
        int resultCode = ((ActivityResultEvent) t).resultCode;
        if (resultCode == -1) {
            activity.startScan();
        }
    }
}
