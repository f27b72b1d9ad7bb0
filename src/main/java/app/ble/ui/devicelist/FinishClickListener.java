/*
 * Closes the SearchBmitDeviceActivity screen when the attached view is clicked, by calling finish
 * on the activity held since construction.
 */
package app.ble.ui.devicelist;

import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final SearchBmitDeviceActivity activity;

    public FinishClickListener(SearchBmitDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
       activity.finish();
    }
}
