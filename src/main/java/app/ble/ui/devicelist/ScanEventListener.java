package app.ble.ui.devicelist;

import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity;

import support.activity.result.ActivityResultEvent;
import support.activity.result.EventSubscriber;

public final class ScanEventListener implements EventSubscriber {
    public final SearchBmitDeviceActivity activity;

    public ScanEventListener(SearchBmitDeviceActivity activity) {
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
