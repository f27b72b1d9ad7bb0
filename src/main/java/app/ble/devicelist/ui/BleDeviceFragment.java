/*
 * Displays one of the user's saved Bluetooth LE devices in a card and keeps its online or offline
 * state in step with the shared device manager. initView finds the views, registers listeners on
 * the manager and asks the activity-scoped view model for the device list. updateDeviceList
 * matches cached devices to the manager's scanned devices by MAC address, marks each online or
 * offline, and picks which device to show. BleCallback re-runs that matching on every connection
 * change and, after a Bluetooth state reset, starts connections for offline devices flagged for
 * auto-connect. Clicks go to a scan flow, the device-type list or a device list dialog, each gated
 * on Bluetooth being enabled or on the scan result.
 */
package app.ble.devicelist.ui;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.ble.ui.devicetypelist.DevcieTypeListActivity;
import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity3;
import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEBaseDevice;
import com.selrotro.lib.smart.assistant.common.scan.ScanAct;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.Unit;
import runtime.text.CharSequenceUtils;
import kotlin.jvm.functions.Function0;
import base.support.functions.ActionCallback2;
import kotlin.jvm.internal.Lambda;
import runtime.jvm.internal.StringUtils2;

import base.lifecycle.ViewModelFactory;

import app.image.loader.ImageLoader;
import ble.ui.dialog.BaseFragment;
import app.ble.device.list.DeviceListDialog;
import app.veltebex.livedata.DeviceTypeModel;
import app.veltebex.livedata.BleDataCache;
import app.ble.callback.BleListenerTag;
import app.ble.callback.DeviceEventListener;
import app.ble.callback.BleDeviceManager2;
import app.ota.util.Logger2;

import support.kt.util.LazyFactory;

import selbevia.obfuscator.StringDecoder;

/**
 * 蓝牙设备信息模块
 */
public final class BleDeviceFragment extends BaseFragment implements View.OnClickListener {

    public int pendingCount;
    public int retryCount;
    /**
     * Set false in onResume and true in onPause; onBleStateReset reads it so auto-connect is not
     * started while the fragment is paused.
     */
    public boolean paused;

    public static final int INITIAL_INDEX = 0;

    /**
     * Top layout hidden by showDeviceInfo once a device is shown, while contentLayout is made
     * visible in its place.
     */
    public ConstraintLayout rootLayout;
    public ConstraintLayout contentLayout;
    public ImageView scanImage;
    public ImageView refreshImage;
    public ImageView deviceImage;
    public ImageView moreImage;

    public TextView addDeviceText;
    public TextView deviceNameText;
    public TextView statusText;

    /**
     * Assigned only in initView; every listener registration and device lookup in this class goes
     * through it, so it must be set before any callback or click arrives.
     */
    public BleDeviceManager2 bleManager;
    public BleCallback bleCallback;

    public DeviceTypeCallback deviceTypeCallback;

    /**
     * The view model is created on the first getValue call, not at construction, because
     * requireActivity needs the fragment to be attached.
     */
    public final Lazy viewModel = LazyFactory.lazy(new DeviceTypeModelLoader());

    private final class DeviceTypeModelLoader extends Lambda implements Function0 {

        DeviceTypeModelLoader() {
            super(0);
        }

        @Override
        public final Object invoke()
        {
            // Scoped to the host activity, so other fragments of that activity that ask the
            // factory for DeviceTypeModel share this instance.
            return (DeviceTypeModel) (new ViewModelFactory(BleDeviceFragment.this.requireActivity())).get(DeviceTypeModel.class);
        }
    }

    public final DeviceTypeModel getViewModel()
    {
        Object object = viewModel.getValue();
        return (DeviceTypeModel)object;
    }

    @Override
    public int getLayoutId() {
        return 2131493300;
    }

    @Override
    public void initView() {
        // Logs whether the root view is still null before the lookups below dereference it.
        Logger2.log(Log.WARN, StringUtils2.stringPlus(StringDecoder.decode(new byte[]{}, ""), getRootView() == null));

        // Each lookup is cast straight to its field type and stored through a setter; the getters
        // used later return whatever was stored here.
        View viewById = getRootView().findViewById(R.id.cTopView);
        setRootLayout((ConstraintLayout) viewById);
        View viewById2 = getRootView().findViewById(R.id.ivBindingRight);
        setBindingRightImage((ImageView) viewById2);
        View viewById3 = getRootView().findViewById(R.id.me_find_binding_devices);
        setAddDeviceText((TextView) viewById3);
        View viewById4 = getRootView().findViewById(R.id.ll_scan_service);
        setScanImage((ImageView) viewById4);
        View viewById5 = getRootView().findViewById(R.id.cCustomView);
        setContentLayout((ConstraintLayout) viewById5);
        View viewById6 = getRootView().findViewById(R.id.ivDeviceDialog);
        setMoreImage((ImageView) viewById6);
        View viewById7 = getRootView().findViewById(R.id.tv_device_name);
        setDeviceNameText((TextView) viewById7);
        View viewById8 = getRootView().findViewById(R.id.ivDeviceLock);
        setLockImage((ImageView) viewById8);
        View viewById9 = getRootView().findViewById(R.id.ll_re_scan_service);
        setRefreshImage((ImageView) viewById9);
        View viewById10 = getRootView().findViewById(R.id.tv_device_status);
        setStatusText((TextView) viewById10);
        View viewById11 = getRootView().findViewById(R.id.ivDeviceConnect);
        setDeviceImage((ImageView) viewById11);

        // All six views share onClick, which tells them apart by view id.
        getRefreshImage().setOnClickListener(this);
        getScanImage().setOnClickListener(this);
        getAddDeviceText().setOnClickListener(this);
        getDeviceNameText().setOnClickListener(this);
        getStatusText().setOnClickListener(this);
        getMoreImage().setOnClickListener(this);

        Activity activity = getActivity();
        // When the fragment is detached getActivity is null and a null context is passed through
        // to getInstance.
        BleDeviceManager2 obj = BleDeviceManager2.getInstance(activity == null ? null : activity.getApplicationContext());
        setBleManager(obj);

        // BleCallback is added as a state listener here and removed in onDestroy; the fragment
        // keeps the instance so the same object can be removed.
        setBleCallback(new BleCallback());
        getBleManager().addStateListener(getBleCallback());

        setDeviceTypeCallback(new DeviceTypeCallback());
        // Replaces the manager's single scan listener; onDestroy sets it back to null.
        getBleManager().setScanListener(getDeviceTypeCallback());

        // Requests the device list with no parameters; results arrive through the LiveData
        // observed on the next line, tied to this fragment's lifecycle.
        final HashMap params = new HashMap();
        getViewModel().requestDevices(params);
        getViewModel().getDeviceList().observe(this, new DeviceListCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;

        // Refreshes from the shared cache only when it holds at least one device; a null or empty
        // cache leaves the card as it was.
        ArrayList<MyBleDeviceBean.Datum> myDevices = BleDataCache.myDevices;
        if (myDevices != null && myDevices.size() > 0)
        {
            updateDeviceList(BleDataCache.myDevices);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger2.log(Log.WARN, StringUtils2.stringPlus(StringDecoder.decode(new byte[]{}, ""), hidden));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters by editing the manager's fields directly, undoing both registrations made in
        // initView.
        getBleManager().stateListeners.remove(this.getBleCallback());
        getBleManager().scanListener = null;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // Both scan buttons start the same scan; DeviceSearchAction receives the scanned text and
        // chooses what follows.
        if (viewId == R.id.ll_re_scan_service || viewId == R.id.ll_scan_service) {

            ScanAct.launch(new DeviceSearchAction(view));

        } else if (viewId == R.id.me_find_binding_devices) {
            // The device-type list opens only while Bluetooth is enabled; otherwise a Snackbar
            // with duration -1 (LENGTH_SHORT) is shown on the clicked view.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter.isEnabled()) {

                startActivity(new Intent(getActivity(), DevcieTypeListActivity.class));

            } else {
                Snackbar.make(view, StringDecoder.decode(new byte[]{}, ""), -1).show();
            }
        } else if (viewId == R.id.tv_device_name || viewId == R.id.ivDeviceDialog || viewId == R.id.tv_device_status) {

            // The name, status and more icon all open the same device list dialog, under the same
            // Bluetooth check.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter.isEnabled()) {

                (new DeviceListDialog()).show(getChildFragmentManager(), StringDecoder.decode(new byte[]{}, ""));

            } else {
                Snackbar.make(view, StringDecoder.decode(new byte[]{}, ""), -1).show();
            }

        }

    }
    //加载设备列表信息
    public final void updateDeviceList(List<? extends MyBleDeviceBean.Datum> deviceList) {

        // deviceListFinish is reset to false at each connected scanned device and set true when
        // that device matches a list item. It therefore ends up describing only the last connected
        // device: with connected A (listed) then connected B (not listed), it ends false and the
        // list is requested again.
        boolean currentDeviceShown = false;
        boolean deviceListFinish = true;

        for (Object element : getBleManager().scannedDevices) {
            ScanBluetoothDevice foundDevice = (ScanBluetoothDevice) element;

            //已连接的设备：标记列表中对应的设备为在线
            if (foundDevice.getmBLEConnState().index >= 100) {
                deviceListFinish = false;

                for (MyBleDeviceBean.Datum item : deviceList) {
                    if (StringUtils2.areEqual(item.getMacAddress(), foundDevice.getBd().getAddress())) {

                        item.setIfOnlime(1);
                        BLEBaseDevice currentDevice = getBleManager().connectedDevice;
                        // A null connected device is compared as an empty string, so an item is
                        // shown here only when its MAC equals the connected device's address.
                        if (StringUtils2.areEqual(currentDevice == null ? "" : currentDevice.mBleAddress, item.getMacAddress())) {
                            showDeviceInfo(item);
                            currentDeviceShown = true;
                        }
                        deviceListFinish = true;

                    }
                }
                // Skips the offline loop, so a connected scanned device never marks its list items
                // offline.
                continue;
            }

            //未连接的设备：标记为离线
            for (MyBleDeviceBean.Datum item : deviceList) {
                if (StringUtils2.areEqual(item.getMacAddress(), foundDevice.getBd().getAddress())) {
                    item.setIfOnlime(0);
                }
            }
        }

        // A connected device with no entry in the list triggers a fresh request; the reply reaches
        // the fragment through the observer registered in initView.
        if (!deviceListFinish) {

            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));

            HashMap params = new HashMap();
            this.getViewModel().requestDevices(params);

        } else {
            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
        }

        // Falls back to the first item when no item matched the connected device; an empty list
        // shows nothing and leaves both layouts unchanged.
        if (!currentDeviceShown && deviceList.size() > 0) {
            this.showDeviceInfo(deviceList.get(0));
        }
    }

    //设置设备UI列表信息
    public final void showDeviceInfo(MyBleDeviceBean.Datum datum) {

        int color = this.getDeviceNameText().getContext().getResources().getColor(2131099851);
        // Swaps the empty top view for the device card on every call.
        getRootLayout().setVisibility(View.GONE);
        getContentLayout().setVisibility(View.VISIBLE);
        // A null or empty cover URL both fall back to the same drawable; only a non-empty URL is
        // loaded through ImageLoader.
        if (datum.getProdCover() != null) {
            String prodCover = datum.getProdCover();

            if (prodCover.length() > 0) {
                ImageLoader.with(this.getMoreImage().getContext()).load(datum.getProdCover()).into(this.getMoreImage());
            } else {
                this.getMoreImage().setImageResource(2131231347);
            }
        } else {
            this.getMoreImage().setImageResource(2131231347);
        }

        // The display name falls back to the BLE name when the name is null or empty.
        if (datum.getName() != null && datum.getName().length() > 0) {
            this.getDeviceNameText().setText(datum.getName());
        } else {
            this.getDeviceNameText().setText(datum.getBleName());
        }

        this.getDeviceNameText().setTextColor(color);
        // Only the value 1 counts as online; any other value gets the offline text and icon.
        if (datum.getIfOnlime() == 1) {
            this.getStatusText().setText(this.getStatusText().getContext().getString(2131755309));
            this.getDeviceImage().setImageResource(2131231369);
        } else {
            this.getStatusText().setText(this.getStatusText().getContext().getString(2131755310));
            this.getDeviceImage().setImageResource(2131231370);
        }

        this.getStatusText().setTextColor(color);
    }

    /**
     * Handles the result of the scan started in onClick; the view is kept so the failure Snackbar
     * can anchor to the clicked button.
     */
    private final class DeviceSearchAction extends Lambda implements ActionCallback2 {

        private final View view;

        DeviceSearchAction(View view) {
            super(1);
            this.view = view;
        }

        @Override
        public Object invoke(Object result) {

            String scanResult = (String) result;
            // Only a result with the expected suffix (case-sensitive) launches the search screen;
            // any other result shows a Snackbar.
            if (CharSequenceUtils.endsWith(scanResult, StringDecoder.decode(new byte[]{}, ""), false, 2)) {
                Context context = BleDeviceFragment.this.getRefreshImage().getContext();

                String knownProfileUuid = StringDecoder.decode(new byte[]{}, "");
                // The UUID and profile name are looked up in the manager's maps, and checkNotNull
                // throws if either entry is absent, so the launch happens only when both exist.
                Object profileUuid = BleDeviceFragment.this.getBleManager().characteristicUuidMap.get(StringDecoder.decode(new byte[]{}, ""));
                StringUtils2.checkNotNull(profileUuid);
                String profileUuidString = ((UUID) profileUuid).toString();

                Object profileName = BleDeviceFragment.this.getBleManager().profileNames.get(StringDecoder.decode(new byte[]{}, ""));
                StringUtils2.checkNotNull(profileName);

                // The first two text arguments are passed as empty strings; the last three carry
                // the known UUID, the looked-up UUID and the profile name.
                SearchBmitDeviceActivity3.launch(context, "", "",
                        knownProfileUuid, profileUuidString, (String) profileName);

            } else {

                Snackbar.make(view, StringDecoder.decode(new byte[]{}, ""), -1).show();

            }
            // The callback's return value is always Unit; its only effects are the launch or the
            // Snackbar.
            return Unit.INSTANCE;
        }

    }

    /**
     * Registered as a state listener; only onConnectStateChanged and onBleStateReset act, and the
     * other callbacks are empty.
     */
    public final class BleCallback implements DeviceEventListener {

        @Override
        public void noGetDeviceSupportInfor(AbilitySupportBean deviceSupportBean) {

        }

        @Override
        public void onDeviceSendResult(String str) {

        }

        public BleCallback() {

        }

        @Override
        public void onSystemIntent(Intent intent) {

        }

        @Override
        public void onDevicesScanned(List<? extends ScanBluetoothDevice> devices) {

        }

        @Override
        public void onConnectStateChanged(int state, String mac, String name) {

            // Ignores state, MAC and name and re-evaluates the whole cached list, so any
            // connection change can switch the card to another device.
            BleDeviceFragment.this.updateDeviceList(BleDataCache.myDevices);

        }

        @Override
        public void onBleStateReset() {

            BleDeviceFragment fragment = BleDeviceFragment.this;
            if (fragment.paused) {
                return;
            }

            Iterable appDevices = fragment.getBleManager().appDevices;
            // Collects product names of devices already known to the manager as app devices; the
            // capacity hint is the iterable's size, or 10 when that is unknown.
            ArrayList productNames = new ArrayList<>(LazyFactory.sizeOrDefault(appDevices, 10));
            for (BLEAppDevice device : (Iterable<BLEAppDevice>) appDevices) {
                productNames.add(device.device_ProductName);
            }

            for (MyBleDeviceBean.Datum datum : BleDataCache.myDevices) {
                // Only cached devices that are offline and flagged for auto-connect are
                // considered.
                if (datum.getIfOnlime() == 0 && datum.getIfneedAutoConnect() == 1) {
                    String bleName = datum.getBleName();
                    // The prefix is the BLE name up to the first separator; if the separator first
                    // occurs at index 5 the prefix is the first five characters, and a missing
                    // separator keeps the whole name.
                    int separator = CharSequenceUtils.indexOf(datum.getBleName(), StringDecoder.decode(new byte[]{}, ""), 0, false, 6);
                    String namePrefix = separator < 0 ? bleName : bleName.substring(0, separator);
                    // A device whose prefix already appears among the app devices' product names
                    // is skipped.
                    if (!productNames.contains(namePrefix)) {
                        String macAddress = datum.getMacAddress();
                        Iterable scannedDevices = fragment.getBleManager().scannedDevices;

                        // Starts a connection for each scanned entry with the same MAC address, so
                        // duplicate entries each get a connect call.
                        for (ScanBluetoothDevice device : (Iterable<ScanBluetoothDevice>) scannedDevices) {
                            if (StringUtils2.areEqual(device.getBd().getAddress(), macAddress)) {
                                Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
                                fragment.getBleManager().connectScannedDevice(device);
                            }
                        }
                    }
                }
            }
        }

    }

    // 扫描监听，无任何处理
    public final class DeviceTypeCallback implements BleListenerTag {
        public DeviceTypeCallback() {
        }
    }

    /**
     * Returns the stored view as is; it is null until initView has set it, and the check above
     * does not change the result.
     */
    public final ImageView getRefreshImage() {
        ImageView view = this.refreshImage;
        if (view == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return view;
    }

    // 此视图未保存
    public final void setBindingRightImage(ImageView view) {
    }

    /**
     * Used by onDestroy to remove the exact listener instance that initView added.
     */
    public final BleCallback getBleCallback() {
        BleCallback callback = this.bleCallback;
        if (callback == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return callback;
    }

    public final void setStatusText(TextView view) {
        this.statusText = view;
    }

    public final ConstraintLayout getContentLayout() {
        ConstraintLayout layout = this.contentLayout;
        if (layout == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return layout;
    }


    public final ImageView getDeviceImage() {
        ImageView view = this.deviceImage;
        if (view == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return view;
    }

    public final void setDeviceImage(ImageView view) {
        this.deviceImage = view;
    }

    public final ImageView getMoreImage() {
        ImageView view = this.moreImage;
        if (view == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return view;
    }

    public final void setMoreImage(ImageView view) {
        this.moreImage = view;
    }

    public final ImageView getScanImage() {
        ImageView view = this.scanImage;
        if (view == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return view;
    }

    public final void setScanImage(ImageView view) {
        this.scanImage = view;
    }

    public final TextView getStatusText() {
        TextView view = this.statusText;
        if (view == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return view;
    }

    public final void setAddDeviceText(TextView view) {
        this.addDeviceText = view;
    }

    public final TextView getAddDeviceText() {
        TextView view = this.addDeviceText;
        if (view == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return view;
    }

    public final void setDeviceNameText(TextView view) {
        this.deviceNameText = view;
    }

    public final TextView getDeviceNameText() {
        TextView view = this.deviceNameText;
        if (view == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return view;
    }

    public final ConstraintLayout getRootLayout() {
        ConstraintLayout layout = this.rootLayout;
        if (layout == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return layout;
    }

    public final void setContentLayout(ConstraintLayout layout) {
        this.contentLayout = layout;
    }

    /**
     * The manager reference is set only in initView, so onDestroy and the callbacks depend on
     * initView having run first.
     */
    public final BleDeviceManager2 getBleManager() {
        BleDeviceManager2 manager = this.bleManager;
        if (manager == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return manager;
    }

    public final void setBleManager(BleDeviceManager2 manager) {
        this.bleManager = manager;
    }

    public final void setBleCallback(BleCallback callback) {
        this.bleCallback = callback;
    }

    public final void setDeviceTypeCallback(DeviceTypeCallback callback) {
        this.deviceTypeCallback = callback;
    }

    /**
     * Returns the listener that initView passed to setScanListener; it holds no state of its own.
     */
    public final DeviceTypeCallback getDeviceTypeCallback() {
        DeviceTypeCallback callback = this.deviceTypeCallback;
        if (callback == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return callback;
    }

    public final void setRefreshImage(ImageView view) {
        this.refreshImage = view;
    }

    public final void setRootLayout(ConstraintLayout layout) {
        this.rootLayout = layout;
    }

    // 此视图未保存
    public final void setLockImage(ImageView view) {
    }

}
