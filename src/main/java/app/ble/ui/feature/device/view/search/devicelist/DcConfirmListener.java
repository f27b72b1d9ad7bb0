/*
 * Click listener that closes SearchBmitDeviceActivity3 by calling finish on the activity given to
 * its constructor, and changes nothing else.
 */
package app.ble.ui.feature.device.view.search.devicelist;

import android.app.Activity;
import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity3;

import selbevia.obfuscator.StringDecoder;

public final class DcConfirmListener implements View.OnClickListener {
    public final SearchBmitDeviceActivity3 activity;

    public DcConfirmListener(SearchBmitDeviceActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        byte[] temp = new byte[]{};
        StringDecoder.decode(temp, "");
        activity.finish();
    }
}
