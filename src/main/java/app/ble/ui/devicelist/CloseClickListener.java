/*
 * Closes the device search screen when the attached view is clicked, by calling finish on the
 * SearchBmitDeviceActivity2 it was built with.
 */
package app.ble.ui.devicelist;

import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity2;

public final class CloseClickListener implements View.OnClickListener {
    public final SearchBmitDeviceActivity2 activity;

    public CloseClickListener(SearchBmitDeviceActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
