/*
 * Shows the user's saved BLE devices in a full-width dialog anchored to the top of the screen, and
 * keeps each entry's online flag in step with the BLE manager's connection events. onCreateView
 * inflates the layout, takes the device list from BleDataCache, builds the adapter and starts
 * observing the activity-scoped DeviceTypeModel. onViewCreated then attaches that adapter and
 * registers a ScanCallback with the BleDeviceManager2 singleton, and onDestroy removes it again.
 * ScanCallback matches the manager's scanned devices to list entries by MAC address, writes 1 or 0
 * into their online flag and refreshes the adapter.
 */
package app.ble.device.list;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.ble.ui.mainfloat.dialog.MaxLineLinearLayoutManager;
import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;
import com.selrotro.lib.smart.assistant.veltebex.bean.resultbean.BLEResultBean;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import support.kt.util.LazyFactory;

import app.veltebex.livedata.DeviceTypeModel;
import app.veltebex.livedata.BleDataCache;
import app.ble.callback.DeviceEventListener;
import app.ble.callback.BleDeviceManager2;
import app.ota.util.JsonUtil;

import selbevia.obfuscator.StringDecoder;

/**
 * The view fields are set in onCreateView and the manager and listener in onViewCreated, so the
 * getters below return values only after those callbacks have run.
 */
public final class DeviceListDialog extends DialogFragment {

    public DeviceListAdapter adapter;

    public BleDeviceManager2 scanManager;

    public RecyclerView deviceList;

    public TextView titleText;

    public LinearLayout closeArea;

    /**
     * Entries shown by the adapter and updated in place by ScanCallback; when
     * BleDataCache.myDevices is non-null, this field holds that same list object.
     */
    public ArrayList<MyBleDeviceBean.Datum> devices;

    /**
     * Kept so that onDestroy removes the instance that onViewCreated added to the manager's
     * listeners.
     */
    public ScanCallback scanListener;

    /**
     * Resolved on the first getValue and scoped to the hosting activity through requireActivity,
     * so other fragments of that activity share the model; that first access must happen while the
     * fragment is attached.
     */
    public final Lazy viewModel = LazyFactory.lazy(new Function0<DeviceTypeModel>() {

        @Override
        public final DeviceTypeModel invoke() {
            return (DeviceTypeModel) new ViewModelProvider(requireActivity())
                .get(DeviceTypeModel.class);
        }
    });

    /**
     * Each of these getters returns its field if it is set and null otherwise, so callers that
     * dereference the result rely on the lifecycle order described for the class.
     */
    public final LinearLayout getCloseArea() {
        LinearLayout linearLayout = closeArea;
        if (linearLayout != null) {
            return linearLayout;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final RecyclerView getDeviceList() {
        RecyclerView recyclerView = deviceList;
        if (recyclerView != null) {
            return recyclerView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TextView getTitleText() {
        TextView textView = titleText;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final BleDeviceManager2 getScanManager() {
        BleDeviceManager2 manager = scanManager;
        if (manager != null) {
            return manager;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final ArrayList<MyBleDeviceBean.Datum> getDevices() {
        ArrayList<MyBleDeviceBean.Datum> list = devices;
        if (list != null) {
            return list;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final ScanCallback getScanListener() {
        ScanCallback listener = scanListener;
        if (listener != null) {
            return listener;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Object appContext;
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created at the end of onCreateView, which runs before this method, so it
        // is normally already set here.
        RecyclerView recyclerView = getDeviceList();
        DeviceListAdapter deviceListAdapter = null;
        DeviceListAdapter currentAdapter = adapter;
        if (currentAdapter == null) {
            StringDecoder.decode(new byte[]{}, "");
            deviceListAdapter = null;
        } else {
            deviceListAdapter = currentAdapter;
        }
        recyclerView.setAdapter(deviceListAdapter);

        // The application context, not the fragment's context, is handed to the long-lived
        // singleton manager, so the manager is not given this dialog's activity.
        if (getContext() == null) {
            appContext = null;
        } else {
            appContext = getContext()
                .getApplicationContext();
        }
        scanManager = BleDeviceManager2.getInstance(
            (Context) appContext);

        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // From here on, connection-state changes reported by the manager reach ScanCallback.
        scanListener = new ScanCallback();
        StringDecoder.decode(new byte[]{}, "");
        scanManager.stateListeners.add(scanListener);
    }

    @Override
    public void onDestroy() {
        // Unregistering on destroy stops the manager from calling back into a dialog whose list is
        // no longer shown.
        super.onDestroy();
        BleDeviceManager2 manager = getScanManager();
        ScanCallback listener = getScanListener();
        manager.stateListeners.remove(listener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the host closes the dialog, so it does not stay open while the host is in the
        // background.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before the dialog's
            // content is set, which is why it comes before the view is returned.
            dialog.requestWindowFeature(1);
        }
        // Inflated with a null parent, so the root's XML layout parameters are not resolved
        // against a container; the window size is set in onStart instead.
        View view = inflater.inflate(R.layout.bt_device_list_layout, null);
        StringDecoder.decode(new byte[]{}, "");
        View deviceListView = view.findViewById(R.id.deviceList);
        StringDecoder.decode(new byte[]{}, "");
        RecyclerView objectRecyclerview = (RecyclerView) deviceListView;
        StringDecoder.decode(new byte[]{}, "");
        deviceList = objectRecyclerview;
        View closeView = view.findViewById(R.id.close);
        StringDecoder.decode(new byte[]{}, "");
        ImageView imageView = (ImageView) closeView;
        StringDecoder.decode(new byte[]{}, "");
        View titleView = view.findViewById(R.id.title_text);
        StringDecoder.decode(new byte[]{}, "");
        TextView textViewtitleText = (TextView) titleView;
        StringDecoder.decode(new byte[]{}, "");
        titleText = textViewtitleText;
        // The title colour is read from the resources of the title view's own context and applied
        // in code.
        getTitleText().setTextColor(
            getTitleText().getContext()
                .getResources()
                .getColor(R.color.rico_theme_color));
        View closeAreaView = view.findViewById(R.id.close_area);
        StringDecoder.decode(new byte[]{}, "");
        LinearLayout linearLayout = (LinearLayout) closeAreaView;
        StringDecoder.decode(new byte[]{}, "");
        closeArea = linearLayout;
        // A tap on the close area is handled by AddDeviceClickListener, which receives this
        // dialog.
        getCloseArea().setOnClickListener(new AddDeviceClickListener(this));

        // Falling back to a new empty list keeps devices non-null, so the adapter and ScanCallback
        // have a list to iterate even when nothing has been cached.
        ArrayList arrayList = BleDataCache.myDevices;
        if (arrayList == null) {
            devices = new ArrayList();
            StringDecoder.decode(new byte[]{}, "");
        } else {
            StringDecoder.decode(new byte[]{}, "");
            devices = arrayList;
        }
        // The adapter must be built after devices is assigned, because getDevices returns null
        // before that.
        adapter = new DeviceListAdapter(getDevices());

        // The layout manager receives the context and the value 4.
        getDeviceList().setLayoutManager(new MaxLineLinearLayoutManager(getContext(), 4));
        // The observer is bound to this fragment as lifecycle owner, so LiveData stops delivering
        // to DeviceStatusCallback once the fragment is destroyed.
        Object typeModel = viewModel.getValue();
        ((DeviceTypeModel) typeModel).deviceList.observe(this, new DeviceStatusCallback(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window attributes are set in onStart because by then the dialog window exists and holds
        // the content from onCreateView.
        Dialog dialog = getDialog();
        Window window;
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }

        WindowManager.LayoutParams layoutParams;
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                View decorView2 = decorView;
                // Clearing the decor view's padding lets the content reach the edges of the
                // window.
                decorView2.setPadding(0, 0, 0, 0);
            }
        }

        if (window == null) {
            layoutParams = null;
        } else {
            layoutParams = window.getAttributes();
        }

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and is
        // as tall as its content.
        if (layoutParams != null) {
            layoutParams.width = -1;
        }
        if (layoutParams != null) {
            layoutParams.height = -2;
        }
        if (layoutParams != null) {
            // 48 is Gravity.TOP, which anchors the window to the top of the screen.
            layoutParams.gravity = 48;
        }
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.pop_from_bottom_anim_style;
        }
        if (layoutParams != null) {
            // Dims what lies behind the dialog by 0.3 on the 0-to-1 scale.
            layoutParams.dimAmount = 0.3f;
        }
        // Changes to the object from getAttributes take effect only once it is passed back through
        // setAttributes.
        if (window != null) {
            window.setAttributes(layoutParams);
        }
        if (window != null) {
            window.setWindowAnimations(R.style.pop_from_bottom_anim_style);
        }
        if (window != null) {
            // A ColorDrawable built with no colour is transparent, so the window's default
            // background does not show around the layout.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Listener registered with the BLE manager; only connection-state changes and send results
     * touch the device list, and the other callbacks leave it unchanged.
     */
    public final class ScanCallback implements DeviceEventListener {

        @Override
        public void onConnectStateChanged(int i, String s, String s2) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            List<MyBleDeviceBean.Datum> list = getDevices();
            StringDecoder.decode(new byte[]{}, "");

            // Every scanned device is checked against every list entry by MAC address; an entry
            // with no matching scanned device keeps its previous flag.
            for (Object entry : scanManager.scannedDevices) {
                StringDecoder.decode(new byte[]{}, "");
                ScanBluetoothDevice device = (ScanBluetoothDevice) entry;

                // a connection state index of 100 or more marks the matching devices online
                if (device.getmBLEConnState()
                    .index >= 100) {
                    // Example: a scanned device at state index 120 whose address equals an entry's
                    // MAC sets that entry's flag to 1, and if several entries share that address,
                    // each of them is set.
                    for (MyBleDeviceBean.Datum datum : list) {
                        if (Intrinsics.areEqual(
                            datum.getMacAddress(), device.getBd()
                                .getAddress())) {
                            datum.setIfOnlime(1);
                        }
                    }
                    continue;
                } else {
                    // Below 100, the same address match marks the entries offline with 0.
                    for (MyBleDeviceBean.Datum datum : list) {
                        if (Intrinsics.areEqual(
                            datum.getMacAddress(), device.getBd()
                                .getAddress())) {
                            datum.setIfOnlime(0);
                        }
                    }
                }
            }
            DeviceListAdapter listAdapter = adapter;
            if (listAdapter == null) {
                StringDecoder.decode(new byte[]{}, "");
                listAdapter = null;
            }
            // A single full refresh runs after all flags are written, not one notification per
            // entry.
            listAdapter.notifyDataSetChanged();
        }

        @Override
        public void onDeviceSendResult(String s) {
            StringDecoder.decode(new byte[]{}, "");
            // The raw result is parsed once to read its function name, and a result whose name
            // differs from the expected one is ignored.
            Object jsonObject = JsonUtil.fromJson(s, BLEResultBean.class);
            if (!Intrinsics.areEqual(
                ((BLEResultBean) jsonObject).getFunctionName(),
                StringDecoder.decode(new byte[]{}, ""))) {
                return;
            }

            for (MyBleDeviceBean.Datum datum : getDevices()) {
                StringDecoder.decode(new byte[]{}, "");
                // The JSON is parsed again for each entry, reading a string from a nested object,
                // and an entry whose MAC equals that string is marked offline.
                String json = JsonUtil.parseJsonObject(s)
                    .get(StringDecoder.decode(new byte[]{}, ""))
                    .getAsJsonObject()
                    .get(StringDecoder.decode(new byte[]{}, ""))
                    .getAsString();

                if (Intrinsics.areEqual(
                    datum.getMacAddress(), json)) {
                    datum.setIfOnlime(0);
                }
            }
        }

        /**
         * Scan results are not used here; online state comes only from connection-state changes
         * and send results.
         */
        @Override
        public void onDevicesScanned(List<? extends ScanBluetoothDevice> list) {
            StringDecoder.decode(new byte[]{}, "");

        }

        @Override
        public void noGetDeviceSupportInfor(AbilitySupportBean abilitySupportBean) {
            StringDecoder.decode(new byte[]{}, "");

        }

        @Override
        public void onBleStateReset() {

        }

        @Override
        public void onSystemIntent(Intent intent) {
            StringDecoder.decode(new byte[]{}, "");

        }

        public ScanCallback() {
            StringDecoder.decode(new byte[]{}, "");
        }
    }

    public static final int INITIAL_STATE = 0;
}
