/*
 * Shows the user's cached BLE devices in a vertical list and keeps each entry's online flag in
 * step with the Bluetooth manager. initData binds the views, wires the icon and button clicks, and
 * builds the adapter over the shared BleDataCache.myDevices list. It also observes the view
 * model's device list and registers an inner listener with the BleDeviceManager2 singleton, which
 * onDestroy removes again. Connection-state callbacks mark cached devices online or offline by
 * matching MAC addresses against the manager's scanned devices, then redraw the list. onResume
 * redraws too, so edits made to the shared list elsewhere appear.
 */
package com.selrotro.lib.smart.assistant.ble.ui.mydevice;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;
import com.selrotro.lib.smart.assistant.veltebex.bean.resultbean.BLEResultBean;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ble.ui.dialog.BaseActivity;
import app.ble.mydevice.ui.AddDeviceClickListener;
import app.ble.mydevice.ui.FinishClickListener;
import app.ble.mydevice.ui.OnlineStatusCallback;
import app.ble.mydevice.ui.DeviceAdapter;
import app.veltebex.livedata.DeviceTypeModel;
import app.veltebex.livedata.BleDataCache;
import app.ble.callback.DeviceEventListener;
import app.ble.callback.BleDeviceManager2;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;

import selbevia.obfuscator.StringDecoder;

public final class MyBleDevicesActivity extends BaseActivity {

    public static final int $stable = 0;
    public RecyclerView recyclerView;
    public BleDeviceManager2 bleManager;
    public DeviceStateListener deviceStateListener;
    public ImageView iconView;
    public DeviceAdapter adapter;
    /**
     * Built through ViewModelInitializer on the first getValue call, which happens in initData
     * when the observer is attached.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    public Button actionButton;

    @Override
    public void initData() {
        // The navigation bar and status bar use the same color resource, so both screen edges
        // match.
        getWindow().setNavigationBarColor(getResources().getColor(2131099866));
        // Mask 2 tells the Kotlin default-argument helper to use the declared default for the
        // parameter passed here as 0.
        BaseActivity.setStatusBarColor$default(this, getResources().getColor(2131099866), 0, 2, null);

        View findViewById = findViewById(2131297138);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        iconView = (ImageView) findViewById;
        View findViewById2 = findViewById(2131296733);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        recyclerView = (RecyclerView) findViewById2;
        View findViewById3 = findViewById(2131296463);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        actionButton = (Button) findViewById3;
        ImageView imageView = iconView;
        if (imageView == null) {
            StringDecoder.decode(new byte[]{}, "");
            imageView = null;
        }
        imageView.setOnClickListener(new FinishClickListener(this));
        getActionButton().setOnClickListener(new AddDeviceClickListener(this));
        // The adapter gets the same list object that DeviceStateListener edits in place. That is
        // why the listener and onResume only call notifyDataSetChanged instead of handing over a
        // new list.
        DeviceAdapter deviceAdapter = new DeviceAdapter(BleDataCache.myDevices);
        StringDecoder.decode(new byte[]{}, "");
        adapter = deviceAdapter;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal
        // top-to-bottom order.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this, 1, false));
        getRecyclerView().addItemDecoration(new DividerItemDecoration(this, 1));
        ((DeviceTypeModel) viewModel$delegate.getValue()).deviceList.observe(this, new OnlineStatusCallback(this));
        getRecyclerView().setAdapter(getAdapter());
        // Passes the application context, so the long-lived singleton is not handed this activity
        // as its context.
        BleDeviceManager2 manager = BleDeviceManager2.getInstance(getApplicationContext());
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        bleManager = manager;
        DeviceStateListener listener = new DeviceStateListener();
        StringDecoder.decode(new byte[]{}, "");
        deviceStateListener = listener;
        // The manager keeps this listener until onDestroy removes the same instance. Without that
        // removal it would keep calling into, and holding, a destroyed activity.
        getBleManager().stateListeners.add(getDeviceStateListener());
    }

    /**
     * These getters return the field assigned in initData, and null if initData has not run yet.
     */
    public final Button getActionButton() {
        Button button = actionButton;
        if (button != null) {
            return button;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView view = recyclerView;
        if (view != null) {
            return view;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final DeviceAdapter getAdapter() {
        DeviceAdapter deviceAdapter = adapter;
        if (deviceAdapter != null) {
            return deviceAdapter;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final BleDeviceManager2 getBleManager() {
        BleDeviceManager2 manager = bleManager;
        if (manager != null) {
            return manager;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final DeviceStateListener getDeviceStateListener() {
        DeviceStateListener listener = deviceStateListener;
        if (listener != null) {
            return listener;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    @Override
    public int getLayoutId() {
        return 2131493291;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on initData having set both bleManager and deviceStateListener, so that the exact
        // registered instance is removed.
        getBleManager().stateListeners.remove(getDeviceStateListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getAdapter() != null) {
            String message = StringDecoder.decode(new byte[]{}, "");
            // Logs at level 5 with the current number of cached devices appended.
            LogUtil.log(5, Intrinsics.stringPlus(message, BleDataCache.myDevices.size()));
            // The cached list may have changed while the activity was in the background, so the
            // whole list is redrawn.
            getAdapter().notifyDataSetChanged();
        }
    }

    public final class DeviceStateListener implements DeviceEventListener {
        public DeviceStateListener() {
            StringDecoder.decode(new byte[]{}, "");
        }

        @Override
        public void onConnectStateChanged(int i, String str, String str2) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            MyBleDevicesActivity myBleDevicesActivity = MyBleDevicesActivity.this;
            List<MyBleDeviceBean.Datum> list = BleDataCache.myDevices;
            StringDecoder.decode(new byte[]{}, "");
            // Sync the online flag of the cached devices with each scanned device's connection state
            for (Object item : myBleDevicesActivity.getBleManager().scannedDevices) {
                StringDecoder.decode(new byte[]{}, "");
                ScanBluetoothDevice scanBluetoothDevice = (ScanBluetoothDevice) item;
                // A state index of 100 or more counts as connected. For example, a scanned device
                // at index 100 whose address matches a cached entry sets that entry's flag to 1,
                // while one at 99 sets it to 0. Every cached entry with that MAC is updated.
                // Cached devices absent from scannedDevices keep their previous flag.
                if (scanBluetoothDevice.getmBLEConnState().index >= 100) {
                    for (MyBleDeviceBean.Datum datum : list) {
                        if (Intrinsics.areEqual(datum.getMacAddress(), scanBluetoothDevice.getBd().getAddress())) {
                            datum.setIfOnlime(1);
                        }
                    }
                    // Skips the offline loop below, so a connected device is never reset to 0 in
                    // the same pass.
                    continue;
                }
                for (MyBleDeviceBean.Datum datum2 : list) {
                    if (Intrinsics.areEqual(datum2.getMacAddress(), scanBluetoothDevice.getBd().getAddress())) {
                        datum2.setIfOnlime(0);
                    }
                }
            }
            // One redraw after every flag has been updated, rather than one per device.
            myBleDevicesActivity.getAdapter().notifyDataSetChanged();
        }

        @Override
        public void onDeviceSendResult(String str) {
            StringDecoder.decode(new byte[]{}, "");
            // The result JSON is parsed and its function name is compared with a fixed string.
            // Only a matching result marks devices offline.
            if (Intrinsics.areEqual(((BLEResultBean) GsonUtil.fromJson(str, BLEResultBean.class)).getFunctionName(),
                    StringDecoder.decode(new byte[]{}, ""))) {
                for (Object item : BleDataCache.myDevices) {
                    StringDecoder.decode(new byte[]{}, "");
                    MyBleDeviceBean.Datum datum = (MyBleDeviceBean.Datum) item;
                    // Reads a string field from a nested object in the same JSON and compares it
                    // with each cached MAC. The JSON is parsed again for each cached device.
                    if (Intrinsics.areEqual(datum.getMacAddress(),
                            GsonUtil.toJsonObject(str).get(StringDecoder.decode(new byte[]{}, ""))
                                    .getAsJsonObject().get(StringDecoder.decode(new byte[]{}, "")).getAsString())) {
                        // No adapter refresh follows here. The new flag shows on the next redraw,
                        // such as onResume or the next connection-state change.
                        datum.setIfOnlime(0);
                    }
                }
            }
        }

        @Override
        public void onDevicesScanned(List<? extends ScanBluetoothDevice> arrayList) {
            // Online state comes only from connect-state and send-result events, so scan results,
            // resets, system intents and ability info are ignored here.
            StringDecoder.decode(new byte[]{}, "");
        }

        @Override
        public void onBleStateReset() {
        }

        @Override
        public void onSystemIntent(Intent intent) {
            StringDecoder.decode(new byte[]{}, "");
        }

        @Override
        public void noGetDeviceSupportInfor(AbilitySupportBean abilitySupportBean) {
            StringDecoder.decode(new byte[]{}, "");
        }
    }

    /**
     * The Function0 given to LazyKt.lazy, whose invoke runs once to supply the view model.
     */
    private final class ViewModelInitializer extends Lambda implements Function0 {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // A provider scoped to this activity returns the same DeviceTypeModel instance while
            // the activity's view-model store lives, including across configuration changes.
            return (DeviceTypeModel) new ViewModelProvider(MyBleDevicesActivity.this).get(DeviceTypeModel.class);
        }
    }
}
