/*
 * Handles a tap on a row of the device list in SearchBmitDeviceActivity3. It marks the tapped
 * device as the only selected one and stores its address, a connection-based flag and the device
 * itself in fields of the activity. It then refreshes the list adapter and switches the activity's
 * action button to its enabled look. The position indexes the activity's deviceList directly, so
 * the adapter's rows must line up with that list.
 */
package app.ble.ui.feature.device.view.search.devicelist;

import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity3;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEState;

import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;

public final class AnalyticsAgent implements BaseItemAdapter.OnItemClickListener {
    public final SearchBmitDeviceActivity3 activity;

    public AnalyticsAgent(SearchBmitDeviceActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseItemAdapter adapter, View view, int position) {
        SearchBmitDeviceActivity3 self = activity;
        byte[] bytes1 = {};
        StringDecoder.decode(bytes1, "");
        // Every device is cleared before the tapped one is set, so after the tap exactly one entry
        // has ifSelect 1.
        for (ScanBluetoothDevice device : self.deviceList) {
            device.setIfSelect(0);
        }

        self.deviceList.get(position).setIfSelect(1);

        // 1. 获取设备地址（MAC）
        String address = self.deviceList.get(position).getBd().getAddress();
        byte[] bytes2 = {};
        StringDecoder.decode(bytes2, "");

        byte[] bytes3 = {};
        StringDecoder.decode(bytes3, "");
        self.deviceAddress = address;
        self.deviceList.get(position).getBd().getName();
        byte[] noArgBytes = {};
        StringDecoder.decode(noArgBytes, "");
        StringDecoder.decode(noArgBytes, "");

        boolean canPermission = false;
        // The flag is true only when the device's state ranks at or past BLEState.Connect.Active;
        // a device still below Active leaves permissionRequested false.
        if (self.deviceList.get(position).getmBLEConnState().index >= BLEState.Connect.Active.index) {
            canPermission = true;
        }
        self.permissionRequested = canPermission;

        // 4. 通知适配器刷新列表
        self.deviceAdapter.notifyDataSetChanged();

        // 5. 获取选中设备，更新按钮状态
        ScanBluetoothDevice seletedDevice = (ScanBluetoothDevice) self.deviceList.get(position);

        byte[] txtBytes = {};
        StringDecoder.decode(txtBytes, "");
        StringDecoder.decode(txtBytes, "");
        // 赋值给成员变量
        self.selectedDevice = seletedDevice;

        // 7. 启用操作按钮
        self.getActionButton().setEnabled(true);

        // 8. 设置按钮文字颜色
        int btnTxtColor = self.getActionButton().getContext().getResources().getColor(2131099863);
        // The color and background resource IDs are fixed, so every tap applies the same enabled
        // look whichever device was chosen.
        self.getActionButton().setTextColor(btnTxtColor);

        // 9. 设置按钮背景
        self.getActionButton().setBackgroundResource(2131231382);
    }
}
