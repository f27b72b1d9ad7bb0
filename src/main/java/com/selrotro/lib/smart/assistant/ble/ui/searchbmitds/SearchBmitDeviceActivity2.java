/*
 * Shows nearby Bluetooth LE devices that advertise the service UUID passed in the launching
 * intent, under a header image loaded from an optional URL. initData reads the intent bundle,
 * binds the views, wires a one-column adapter over the shared scannedDevices list and then checks
 * runtime permissions. Once both are granted, initBleAndScan starts Bluetooth and registers a
 * DeviceScanListener, whose callbacks refill the list and refresh the adapter. onDestroy removes
 * that listener from the manager. permissionRequested records that setup has run, so later
 * permission checks only refresh the scan instead of registering a second listener.
 */
package com.selrotro.lib.smart.assistant.ble.ui.searchbmitds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import runtime.jvm.internal.StringUtils2;

import androidx.activity.result.ActivityResultLauncher;
import support.activity.result.contract.AppStore;
import app.permission.core.PermissionRequester;
import support.core.content.ColorPalette;

import app.image.loader.ImageLoader;
import app.common.util.CommonUtils;
import ble.ui.dialog.BaseActivity;
import app.ble.ui.devicelist.DeviceConnectClickListener;
import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.DeviceListAdapter;
import app.ble.ui.devicelist.ScanEventListener2;
import app.ble.ui.devicelist.CloseClickListener;
import app.ble.ui.devicelist.DeviceSelectListener;
import vendor.device.lib.core.ble.ui.devicelist.listener.ScanClickListener;
import app.ble.callback.BleDeviceManager2;
import app.ble.callback.DeviceEventListener;

import selbevia.obfuscator.StringDecoder;

public final class SearchBmitDeviceActivity2 extends BaseActivity {

    public Context appContext;
    public BleDeviceManager2 bleManager;

    public String deviceName = "";
    public String deviceAddress = "";
    /**
     * Compared against each scanned device's service UUID in DeviceScanListener; stays null when
     * the launching intent carries no bundle extra.
     */
    public String serviceUuid;

    public RecyclerView recyclerView;
    public TextView statusText;
    public LinearLayout emptyLayout;
    public Button scanButton;
    public ImageView backButton;
    public TextView actionText;
    public boolean scanning;

    public String imageUrl;
    public DeviceListAdapter adapter;
    public DeviceScanListener deviceListener;
    /**
     * Set to true only by initBleAndScan; requestScanPermissions reads it so that Bluetooth setup
     * and listener registration happen once per activity instance.
     */
    public boolean permissionRequested;

    public static final int DEFAULT_STATE = 0;

    /**
     * Applied to the header image together with setClipToOutline(true), so the image is clipped to
     * the outline this provider supplies.
     */
    public final ViewOutlineProvider circleOutline = new CircleOutlineProvider();

    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires;
     * onSystemIntent uses it to start intents handed over by the BLE manager, and the results go
     * to ScanEventListener2.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new AppStore(), new ScanEventListener2(this));
    /**
     * Backing list shared with the adapter: the listener changes it in place and then calls
     * notifyDataSetChanged, so this instance must never be swapped for a new list.
     */
    public final ArrayList<ScanBluetoothDevice> scannedDevices = new ArrayList<>();

    @Override
    public void initData() {
        // The navigation bar and the status bar are given the same color resource.
        getWindow().setNavigationBarColor(getResources().getColor(2131099845));
        BaseActivity.setBarColor(this, getResources().getColor(2131099845), 0, 2, null);
        // When the bundle is absent, imageUrl and serviceUuid keep their initial values.
        Bundle bundleExtra = getIntent().getBundleExtra(StringDecoder.decode(new byte[]{}, ""));
        if (bundleExtra != null) {
            bundleExtra.getString(StringDecoder.decode(new byte[]{}, ""), "");
            setImageUrl(bundleExtra.getString(StringDecoder.decode(new byte[]{}, ""), ""));
            setDeviceAddress(bundleExtra.getString(StringDecoder.decode(new byte[]{}, ""), ""));
            setServiceUuid(bundleExtra.getString(StringDecoder.decode(new byte[]{}, ""), ""));
        }
        this.appContext = getApplicationContext();
        this.bleManager = BleDeviceManager2.getInstance(getApplicationContext());
        this.recyclerView = (RecyclerView) findViewById(2131298229);
        this.statusText = (TextView) findViewById(2131298538);
        this.emptyLayout = (LinearLayout) findViewById(2131297688);
        this.scanButton = (Button) findViewById(2131296463);
        this.backButton = (ImageView) findViewById(2131297138);
        this.actionText = (TextView) findViewById(2131298548);
        backButton.setOnClickListener(new CloseClickListener(this));
        // Hidden until scanning starts; initBleAndScan and the already-granted branch of
        // requestScanPermissions make it visible.
        getEmptyLayout().setVisibility(View.GONE);
        adapter = new DeviceListAdapter(scannedDevices);
        // A span count of 1 makes the grid a single vertical column.
        getRecyclerView().setLayoutManager(new GridLayoutManager(this, 1));
        getRecyclerView().setAdapter(adapter);
        adapter.addHeaderView(createHeaderView());
        adapter.onItemClickListener = new DeviceSelectListener(this);
        // Runs before the button listeners are attached; if both permissions are already granted,
        // scanning starts here, otherwise the system is asked for the missing ones and no scan
        // starts in this call.
        requestScanPermissions(this);
        getScanButton().setOnClickListener(new DeviceConnectClickListener(this));
        getActionText().setOnClickListener(new ScanClickListener(this));
    }

    /**
     * Inflated with attachToRoot false because the adapter, not the RecyclerView, adds the header;
     * an empty URL falls back to a bundled drawable instead of calling the loader.
     */
    public final View createHeaderView() {
        View inflate = getLayoutInflater().inflate(2131493306, getRecyclerView(), false);
        ImageView imageView = (ImageView) inflate.findViewById(2131297179);
        imageView.setOutlineProvider(circleOutline);
        imageView.setClipToOutline(true);
        if (getImageUrl().length() > 0) {
            ImageLoader.with(imageView.getContext()).load(getImageUrl()).into(imageView);
        } else {
            imageView.setImageResource(2131231347);
        }
        return inflate;
    }

    public final void initBleAndScan() {
        // Bluetooth is initialized and the listener is added to scanListeners before
        // refreshScannedDevices is called, so this screen is already subscribed when the refresh
        // is requested.
        getBleManager().initBluetooth(getApplicationContext());
        permissionRequested = true;
        this.deviceListener = new DeviceScanListener();
        getBleManager().scanListeners.add(getDeviceListener());
        getBleManager().refreshScannedDevices();
        getEmptyLayout().setVisibility(View.VISIBLE);
        getStatusText().setText(getAppContext().getResources().getText(2131755326));
    }

    /**
     * Collects each of the two permissions that is not yet granted, so the list holds zero, one or
     * two entries.
     */
    public final void requestScanPermissions(Activity activity) {
        ArrayList<String> permissions = new ArrayList<>();
        if (ColorPalette.checkPermission(activity, StringDecoder.decode(new byte[]{}, "")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode(new byte[]{}, ""));
        }
        if (ColorPalette.checkPermission(activity, StringDecoder.decode(new byte[]{}, "")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode(new byte[]{}, ""));
        }
        // With nothing missing, the first call runs full setup; any later call
        // (permissionRequested true) only requests a refresh and shows the status, without adding
        // another listener. Example: two calls with both permissions granted give one
        // initBleAndScan, then one plain refresh.
        if (permissions.size() == 0) {
            if (!permissionRequested) {
                initBleAndScan();
                return;
            }
            getBleManager().refreshScannedDevices();
            getEmptyLayout().setVisibility(View.VISIBLE);
            getStatusText().setText(getAppContext().getResources().getText(2131755326));
            return;
        }
        // Passing a zero-length array lets toArray allocate an array of exactly permissions.size()
        // entries.
        String[] missing = permissions.toArray(new String[0]);
        StringUtils2.checkSize(StringDecoder.decode(new byte[]{}, ""), missing.length);
        PermissionRequester.requestPermissions(activity, missing, defaultCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this screen's listener so the manager stops calling into the destroyed activity
        // through it.
        getBleManager().scanListeners.remove(getDeviceListener());
    }

    @Override
    public int getLayoutId() {
        return 2131493294;
    }

    /**
     * Non-static inner class, so its callbacks read and update the enclosing activity's
     * serviceUuid, scannedDevices, adapter and views directly.
     */
    public final class DeviceScanListener implements DeviceEventListener {
        public DeviceScanListener() {
        }

        @Override
        public void onDevicesScanned(List<? extends ScanBluetoothDevice> scannerBleList) {
            // Keeps only devices that advertise the expected service UUID.
            ArrayList<ScanBluetoothDevice> ret = new ArrayList<>();
            // Each device whose service UUID equals serviceUuid, as judged by
            // StringUtils2.areEqual, is copied into ret.
            Iterator<? extends ScanBluetoothDevice> it = scannerBleList.iterator();
            while (it.hasNext()) {
                ScanBluetoothDevice device = it.next();
                if (StringUtils2.areEqual(device.getServiceUUid(), serviceUuid)) {
                    ret.add(device);
                }
            }
            // The list is replaced only when at least one device matched; a batch with no matches
            // keeps the previous entries on screen. Example: 5 scanned with 2 matching leaves
            // those 2; 5 scanned with 0 matching leaves the old list unchanged.
            if (ret.size() > 0) {
                scannedDevices.clear();
                scannedDevices.addAll(ret);
            }
            // Called even when nothing changed, so the adapter redraws after every scan batch.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onBleStateReset() {
            // Hides the empty layout after a Bluetooth state reset, unless the status text
            // currently shows one particular string resource; in that case the layout stays as it
            // is.
            if (!StringUtils2.areEqual(getStatusText().getText().toString(), getAppContext().getResources().getText(2131755294))) {
                getEmptyLayout().setVisibility(View.GONE);
            }
        }

        @Override
        public void onSystemIntent(Intent customTime) {
            // A null intent produces a toast instead of a launch; a non-null one is started
            // through activityLauncher.
            if (customTime == null) {
                CommonUtils.showToast(new byte[]{}, "", getAppContext(), 1);
            } else {
                activityLauncher.launch(customTime, null);
            }
        }

        @Override
        public void onConnectStateChanged(int connectState, String deviceName, String deviceAddress) {
        }

        @Override
        public void noGetDeviceSupportInfor(AbilitySupportBean deviceInfoBean) {

        }

        @Override
        public void onDeviceSendResult(String resultContent) {

        }
    }

    public final void setImageUrl(String str) {
        imageUrl = str;
    }

    public final void setDeviceAddress(String str) {
        // The passed value is not stored.
    }

    /**
     * Called only from initData with the bundle value; DeviceScanListener filters against it.
     */
    public final void setServiceUuid(String str) {
        serviceUuid = str;
    }

    public final Context getAppContext() {
        return appContext;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final BleDeviceManager2 getBleManager() {
        return bleManager;
    }

    public final LinearLayout getEmptyLayout() {
        return emptyLayout;
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final DeviceScanListener getDeviceListener() {
        return deviceListener;
    }

    public final TextView getStatusText() {
        return statusText;
    }

    public final TextView getActionText() {
        return actionText;
    }

    public final Button getScanButton() {
        return scanButton;
    }

}
