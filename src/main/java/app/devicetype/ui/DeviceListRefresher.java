/*
 * Receives the device list for a selected type and shows it. The result is cast to an ArrayList
 * and its size is logged at level 5. The activity's deviceList is then emptied and refilled from
 * the result, and the activity's deviceTypeAdapter is told that the whole data set changed.
 */
package app.devicetype.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.ble.ui.devicetypelist.DevcieTypeListActivity;

import java.util.ArrayList;

import base.callback.ResultCallback;

import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

import runtime.jvm.internal.StringUtils2;

public final class DeviceListRefresher implements ResultCallback {
    public final DevcieTypeListActivity activity;

    public DeviceListRefresher(DevcieTypeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        DevcieTypeListActivity devcieTypeListActivity = this.activity;
        ArrayList result = (ArrayList) obj;
        int i = DevcieTypeListActivity.permissionRequestCode;
        StringDecoder.decode(new byte[]{}, "");
        Logger2.log(5, StringUtils2.format(StringDecoder.decode(new byte[]{}, ""), result.size()));
        // Clearing first makes each result replace the earlier one instead of being appended to
        // it, while the same list object stays in place.
        devcieTypeListActivity.deviceList.clear();
        devcieTypeListActivity.deviceList.addAll(result);
        RecyclerView.Adapter adapter = devcieTypeListActivity.deviceTypeAdapter;
        if (adapter == null) {
            StringDecoder.decode(new byte[]{}, "");
            adapter = null;
        }
        adapter.notifyDataSetChanged();
    }
}
