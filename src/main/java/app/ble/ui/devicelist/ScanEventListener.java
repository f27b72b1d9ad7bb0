package app.ble.ui.devicelist;

import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity;

import ext.activity.result.ActivityResultEvent;
import ext.activity.result.EventSubscriber;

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
