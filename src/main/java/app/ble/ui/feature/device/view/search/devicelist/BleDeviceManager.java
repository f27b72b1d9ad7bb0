/*
 * Click handler for the scan control of SearchBmitDeviceActivity2, branching on the activity's
 * scanStarted flag. When no scan is running, it asks the activity to check permissions and then
 * scan. Otherwise it stops the scan, shows the progress layout and sets a status string.
 */
package app.ble.ui.feature.device.view.search.devicelist;

import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity2;

import selbevia.obfuscator.StringDecoder;

public final class BleDeviceManager implements View.OnClickListener {
    public final SearchBmitDeviceActivity2 activity;

    public BleDeviceManager(SearchBmitDeviceActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchBmitDeviceActivity2 context = this.activity;
        byte[] temp0 = {};
        StringDecoder.decode(temp0, "");
        if (!context.scanStarted) {
            context.ensurePermissionsThenScan(context);
        } else {
            // 扫描中：点击停止扫描
            context.getScanManager().stopScan();
            context.getProgressLayout().setVisibility(View.VISIBLE);
            CharSequence formatText = context.getAppContext().getResources().getText(2131755326);
            context.getStatusText().setText(formatText);

        }
    }
}
