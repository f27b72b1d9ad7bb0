/*
 * Searches for nearby Bluetooth devices whose name exactly matches a filter passed in the
 * launching intent, and lists them in one column under a header image. initData reads the intent
 * bundle, binds the views, builds the adapter over the shared devices list and then runs the
 * permission check. When nothing is missing, startScan registers a ScanListener with the shared
 * BleDeviceManager2 and asks it to refresh. The listener refills the list with matching devices,
 * hides the status row on connection changes, and opens another screen when the state is 1. The
 * scanStarted flag keeps a listener from being registered twice, and onDestroy unregisters the
 * listener.
 */
package com.selrotro.lib.smart.assistant.ble.ui.searchbmitds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.ble.ui.garvetix.GarveTixActiivty;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import support.activity.result.contract.AppStore;
import app.permission.core.PermissionRequester;
import support.core.content.ColorPalette;
import runtime.jvm.internal.StringUtils2;

import app.image.loader.ImageLoader;
import ble.ui.dialog.BaseActivity;
import app.ble.ui.devicelist.FinishClickListener;
import app.ble.ui.devicelist.ScanToggleClickListener;
import app.ble.ui.devicelist.ScanEventListener;
import app.ble.ui.feature.device.view.search.devicelist.DotViewHandler;
import app.ble.ui.feature.device.view.search.devicelist.MusicPlayerManager;
import app.ble.callback.DeviceEventListener;
import app.ble.callback.BleDeviceManager2;
import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public final class SearchBmitDeviceActivity extends BaseActivity {

    /**
     * Obtained in initData and null until then, so the getters and scan methods depend on initData
     * having run.
     */
    public BleDeviceManager2 bleManager;

    /**
     * Read from the intent bundle with an empty default; a non-empty value loads the header image
     * from it, otherwise a bundled drawable is shown.
     */
    public String imageUrl;
    /**
     * Devices are listed only when their name equals this value exactly.
     */
    public String nameFilter;

    public Context context3;

    public RecyclerView deviceList;

    public TextView statusText;

    public LinearLayout statusLayout;

    public Button searchButton;

    /**
     * Created by startScan and added to the manager's stateListeners; onDestroy removes this same
     * instance.
     */
    public ScanListener scanCallback;

    /**
     * The adapter holds this list, and ScanListener changes it in place, so the list only shows
     * new contents after notifyDataSetChanged.
     */
    public ArrayList<ScanBluetoothDevice> devices = new ArrayList<>();

    public DotViewHandler adapter;

    /**
     * Set by startScan, so later permission checks only refresh the scan instead of adding a
     * second listener.
     */
    public boolean scanStarted;

    public ImageView logoView;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Registered in the constructor because the activity result API needs registration before the
     * activity starts; onSystemIntent launches it.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher;

    public final ViewOutlineProvider outlineProvider;

    public SearchBmitDeviceActivity() {
        settingsLauncher = registerForActivityResult(new AppStore(), new ScanEventListener(this));
        outlineProvider = new CircleOutlineProvider();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_bmit_device_view;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final Context getContext() {
        return context3;
    }

    public final BleDeviceManager2 getBleManager() {
        return bleManager;
    }

    public final ScanListener getScanCallback() {
        return scanCallback;
    }

    public final LinearLayout getStatusLayout() {
        return statusLayout;
    }

    public final RecyclerView getDeviceList() {
        return deviceList;
    }

    public final TextView getStatusText() {
        return statusText;
    }

    @Override
    public void initData() {

        //设置底部导航栏颜色
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_bg_white));

        BaseActivity.invokeWithDefaults(this, getResources().getColor(R.color.color_bg_white), DEFAULT_VALUE, 2, null);

        // Without a bundle, imageUrl and nameFilter keep their null field defaults.
        Bundle bundle = getIntent().getBundleExtra(StringDecoder.decode(new byte[]{}, ""));
        if (bundle != null) {
            bundle.getString(StringDecoder.decode(new byte[]{}, ""), "");
            imageUrl = bundle.getString(StringDecoder.decode(new byte[]{}, ""), "");
            nameFilter = bundle.getString(StringDecoder.decode(new byte[]{}, ""), "");
        }

        bleManager = BleDeviceManager2.getInstance(getApplicationContext());
        // getContext returns this field, so it always refers to this activity.
        context3 = this;
        deviceList = findViewById(R.id.device_list);

        statusText = findViewById(R.id.status);
        statusLayout = findViewById(R.id.status_layout);

        searchButton = findViewById(R.id.search_button);

        logoView = findViewById(R.id.ble_select_logo);
        logoView.setOnClickListener(new FinishClickListener(this));

        // The status row stays hidden until a scan starts.
        getStatusLayout().setVisibility(View.GONE);
        // 初始化设备列表和适配器
        adapter = new DotViewHandler(devices);
        // A span count of 1 gives a single-column list.
        getDeviceList().setLayoutManager(new GridLayoutManager(this, 1));
        getDeviceList().setAdapter(adapter);

        // The header view API comes from BaseItemAdapter, which the adapter is.
        BaseItemAdapter<ScanBluetoothDevice> baseItemAdapter = adapter;

        // Inflated against the list for its layout params but not attached, because the adapter
        // adds it as a header.
        View headView = getLayoutInflater().inflate(R.layout.item_device_list_head, getDeviceList(), false);
        ImageView textView = headView.findViewById(R.id.logo_view);
        // Clipping to the circular outline crops the header logo to an oval.
        textView.setOutlineProvider(outlineProvider);
        textView.setClipToOutline(true);
        if (getImageUrl().length() > 0) {
            ImageLoader.with(textView.getContext())
                    .load(getImageUrl())
                    .into(textView);
        } else {
            textView.setImageResource(R.drawable.pr_chuyiyin);
        }
        baseItemAdapter.addHeaderView(headView);

        adapter.playerManager = new MusicPlayerManager() {
        };

        // Scanning starts from here only when the permission check finds nothing missing.
        checkBlePermissions(this);

        searchButton.setOnClickListener(new ScanToggleClickListener(this));

    }

    /**
     * Builds the list of missing permissions from two checks, each non-zero result adding one
     * name. For example, if the first check returns 0 and the second does not, one name is
     * requested and scanning waits; if both return 0, the scan starts or refreshes at once.
     */
    public final void checkBlePermissions(Activity activity) {
        ArrayList permissions = new ArrayList<String>();
        int firstGrant = ColorPalette.checkPermission(activity, StringDecoder.decode(new byte[]{}, ""));
        if (firstGrant != 0) {
            String missingPermission = StringDecoder.decode(new byte[]{}, "");
            permissions.add(missingPermission);
        }
        int secondGrant = ColorPalette.checkPermission(activity, StringDecoder.decode(new byte[]{}, ""));
        if (secondGrant != 0) {
            String missingPermission = StringDecoder.decode(new byte[]{}, "");
            permissions.add(missingPermission);
        }
        if (permissions.size() == 0) {
            // The first successful check registers the listener; later checks only refresh and
            // show the scanning status again.
            if (scanStarted == false) {
                startScan();
            } else {
                getBleManager().refreshScannedDevices();
                getStatusLayout().setVisibility(View.VISIBLE);
                getStatusText().setText(getContext().getResources().getText(R.string.bluetooth_scanning));
            }
        } else {
            String[] arr = (String[]) permissions.toArray(new String[permissions.size()]);
            StringUtils2.checkSize(StringDecoder.decode(new byte[]{}, ""), arr.length);
            // permissionRequestCode is inherited from the base activity.
            PermissionRequester.requestPermissions(activity, arr, permissionRequestCode);
        }
    }

    public final void startScan() {
        scanStarted = true;
        // Bluetooth is initialised before the listener is added, and the listener is added before
        // refreshScannedDevices, so results from that refresh can reach it.
        getBleManager().initBluetooth(getApplicationContext());
        scanCallback = new ScanListener();
        getBleManager().stateListeners.add(getScanCallback());
        getBleManager().refreshScannedDevices();
        getStatusLayout().setVisibility(View.VISIBLE);
        getStatusText().setText(getContext().getResources().getText(R.string.bluetooth_scanning));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the shared manager so it stops calling into this destroyed activity.
        getBleManager().stateListeners.remove(getScanCallback());
    }

    /**
     * An inner, non-static class, so it reads and updates the activity's fields, adapter and views
     * directly.
     */
    public final class ScanListener implements DeviceEventListener {
        // 扫描到设备列表的回调
        @Override
        public void onDevicesScanned(List<? extends ScanBluetoothDevice> devicess) {

            // Keeps only exact name matches. For example, if three devices are scanned and one
            // matches, the list becomes that one device; if none match, the old contents stay but
            // the adapter is still notified.
            List<ScanBluetoothDevice> filteredDevices = new ArrayList<>();
            for (ScanBluetoothDevice device : devicess) {
                if (StringUtils2.isEqual(device.getBd().getName(), nameFilter)) {
                    filteredDevices.add(device);
                }
            }
            if (filteredDevices.size() > 0) {
                devices.clear();
                devices.addAll(filteredDevices);
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void noGetDeviceSupportInfor(AbilitySupportBean bean) {
        }

        @Override
        public void onConnectStateChanged(int state, String str, String pid) {

            // State 1 hides the status row and opens GarveTixActiivty; any other state hides the
            // row and redraws the list.
            if (state == 1) {
                getStatusLayout().setVisibility(View.GONE);
                Intent intent = new Intent(getContext(), GarveTixActiivty.class);
                startActivity(intent);
            } else {
                getStatusLayout().setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onDeviceSendResult(String result) {
        }

        @Override
        public void onBleStateReset() {
            // Hides the status row unless it is currently showing the connecting text, so a reset
            // does not clear that message.
            if (StringUtils2.isEqual(getStatusText().getText().toString(), getContext().getResources().getText(R.string.ble_device_connecting)) != true) {
                getStatusLayout().setVisibility(View.GONE);
            }

        }

        @Override
        public void onSystemIntent(Intent responseIntent) {
            // A null intent only shows a toast; otherwise the intent is launched through
            // settingsLauncher.
            if (responseIntent == null) {
                CommonUtils.showToast(new byte[]{}, "", getApplicationContext(), 1);
            } else {
                settingsLauncher.launch(responseIntent, null);
            }
        }
    }

}
