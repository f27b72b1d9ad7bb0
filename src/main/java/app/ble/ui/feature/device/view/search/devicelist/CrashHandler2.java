/*
 * Click handler for the scan control of SearchBmitDeviceActivity3. It first hides the empty-state
 * layout. It then either stops a running scan, showing the progress layout and a status string, or
 * asks the activity to check permissions and start scanning.
 */
package app.ble.ui.feature.device.view.search.devicelist;

import android.content.res.Resources;
import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity3;

import selbevia.obfuscator.StringDecoder;

public final class CrashHandler2 implements View.OnClickListener {
    public final SearchBmitDeviceActivity3 activity;

    public CrashHandler2(SearchBmitDeviceActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchBmitDeviceActivity3 context = activity;
        byte[] temp1 = {};
        StringDecoder.decode(temp1, "");
        context.getEmptyLayout().setVisibility(View.GONE);
        boolean scanStarted = context.scanStarted;
        if (scanStarted) {
            // 扫描中：点击停止扫描
            context.getScanManager().controller.stopScan();
            context.getProgressLayout().setVisibility(View.VISIBLE);
            Resources resources = context.getAppContext().getResources();
            context.getStatusText().setText(resources.getText(2131755326));

        } else {
            // 非扫描中 → 发起扫描（需要权限）
            context.ensurePermissionsThenScan(context);
        }
    }
}
