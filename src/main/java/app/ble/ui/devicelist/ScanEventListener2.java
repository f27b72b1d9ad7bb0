/*
 * Receives activity-result events for SearchBmitDeviceActivity2 and refreshes its device list when
 * the result code is -1, the value of Android's Activity.RESULT_OK. The event object must be an
 * ActivityResultEvent or the cast throws.
 */
package app.ble.ui.devicelist;

import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity2;

import support.activity.result.ActivityResultEvent;
import support.activity.result.EventSubscriber;

public final class ScanEventListener2 implements EventSubscriber {
    public final SearchBmitDeviceActivity2 activity;

    public ScanEventListener2(SearchBmitDeviceActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object t) {
        int resultCode = ((ActivityResultEvent) t).resultCode;
        if (resultCode == -1) {
            activity.refreshDevices();
        }
    }
}
