/*
 * Runs a Bluetooth LE device search screen: it reads display and filter settings from the
 * launching intent, binds its views, checks two runtime permissions, then scans through the shared
 * BleDeviceManager2. Scan and connection events arrive on the inner DeviceScanCallback, which
 * startScan adds to the manager's stateListeners and onDestroy removes. Scanned devices whose
 * service UUID matches the one derived from filterKeyword refill deviceList, the list behind the
 * RecyclerView adapter, whose header shows a round device image. A connect state of 1 initializes
 * the library app service and closes the screen; other states update the progress and empty views.
 */
package com.selrotro.lib.smart.assistant.ble.ui.searchbmitds;

import com.selrotro.lib.smart.assistant.ble.R;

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

import ble.update.download.BleApiClient;
import app.ble.callback.BleDeviceManager2;
import app.ble.callback.DeviceEventListener;
import app.ota.util.Logger2;
import ble.ui.dialog.BaseActivity;
import app.ble.ui.feature.device.view.search.devicelist.AnalyticsAgent;
import app.ble.ui.devicelist.BindResponseCallback;
import app.ble.ui.devicelist.ConnectButtonListener;
import app.ble.ui.feature.device.view.search.devicelist.CrashHandler2;
import app.ble.ui.feature.device.view.search.devicelist.DcConfirmListener;
import app.ble.ui.feature.device.view.search.devicelist.ContextTask;
import app.ble.ui.devicelist.ScanEventListener;
import app.common.util.CommonUtils;
import app.image.loader.ImageLoader;
import app.base.adapter.BaseItemAdapter;
import com.selrotro.lib.smart.assistant.api.router.libapp.RouterLibApp;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;
import com.draroren.ag35.remotekey.router.Router;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import runtime.jvm.internal.StringUtils2;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import support.activity.result.contract.AppStore;
import app.permission.core.PermissionRequester;
import support.core.content.ColorPalette;

import selbevia.obfuscator.StringDecoder;

public final class SearchBmitDeviceActivity3 extends BaseActivity {

    /**
     * Receives events from BleDeviceManager2 after startScan registers it; each handler reads or
     * updates the enclosing activity's views and deviceList, so it relies on initData having bound
     * those views first.
     */
    public final class DeviceScanCallback implements DeviceEventListener {
        public DeviceScanCallback() {
            StringDecoder.decode(new byte[] {}, "");
        }

        @Override
        public void onConnectStateChanged(int state, String deviceName, String deviceAddress) {
            StringDecoder.decode(new byte[] {}, "");
            StringDecoder.decode(new byte[] {}, "");
            // State 1 is handled as a finished connection: the router service is initialized if
            // present, the progress view is hidden (8 is View.GONE), the manager is asked to
            // notify its scan results, and the activity finishes without touching the list.
            if (state == 1) {
                RouterLibApp libApp = Router.getService(RouterLibApp.class);
                // The null check lets the screen still close when the router returns no
                // RouterLibApp service.
                if (libApp != null)
                    libApp.initialize();
                SearchBmitDeviceActivity3.this.getProgressLayout().setVisibility(8);
                SearchBmitDeviceActivity3.this.getScanManager().notifyScanResults();
                SearchBmitDeviceActivity3.this.finish();
                return;
            }
            // Every other state hides the progress view and redraws the list before looking at
            // deviceName.
            SearchBmitDeviceActivity3.this.getProgressLayout().setVisibility(8);
            RecyclerView.Adapter deviceListAdapter = SearchBmitDeviceActivity3.this.deviceAdapter;
            RecyclerView.Adapter nonNullAdapter = null;
            if (deviceListAdapter == null) {
                StringDecoder.decode(new byte[] {}, "");
                deviceListAdapter = null;
            }
            deviceListAdapter.notifyDataSetChanged();
            // A non-empty deviceName is used as the message text of the empty view, which becomes
            // visible (0 is View.VISIBLE); an empty deviceName leaves the empty view as it was.
            if (deviceName.length() > 0) {
                SearchBmitDeviceActivity3.this.getEmptyLayout().setVisibility(0);
                SearchBmitDeviceActivity3.this.getEmptyText().setText(deviceName);
                SearchBmitDeviceActivity3.this.getProgressLayout().setVisibility(8);
                RecyclerView.Adapter sureNoNullAdapter = SearchBmitDeviceActivity3.this.deviceAdapter;
                if (sureNoNullAdapter == null) {
                    StringDecoder.decode(new byte[] {}, "");
                } else {
                    nonNullAdapter = sureNoNullAdapter;
                }
                nonNullAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onDevicesScanned(List<? extends ScanBluetoothDevice> devices) {
            StringDecoder.decode(new byte[] {}, "");
            // Keeps only devices whose service UUID equals the UUID the manager derives from
            // filterKeyword; for example, with three scan results of which one matches,
            // filteredDevices ends up holding that single device.
            List<ScanBluetoothDevice> filteredDevices = new ArrayList<>();
            for (ScanBluetoothDevice device : devices) {
                String serviceUuid = SearchBmitDeviceActivity3.this.getScanManager().getServiceUuid(
                        SearchBmitDeviceActivity3.this.getFilterKeyword())
                        + StringDecoder.decode(new byte[] {}, "")
                        + device.getServiceUUid();
                BleDeviceManager2 scanManager = SearchBmitDeviceActivity3.this.getScanManager();
                String filterUuid = SearchBmitDeviceActivity3.this.uuidFilter;
                if (filterUuid == null) {
                    StringDecoder.decode(new byte[] {}, "");
                }
                // Logs at level 5 the derived UUID and the device UUID, followed by whether the
                // device UUID matches the UUID derived from uuidFilter; the match used for
                // filtering below is taken from filterKeyword instead.
                Logger2.log(5, serviceUuid + StringUtils2.isEqual(
                        scanManager.getServiceUuid(filterUuid),
                        device.getServiceUUid()
                ));

                if (StringUtils2.isEqual(
                        SearchBmitDeviceActivity3.this.getScanManager().getServiceUuid(
                                SearchBmitDeviceActivity3.this.getFilterKeyword()),
                        device.getServiceUUid()
                )) {
                    filteredDevices.add(device);
                }
            }

            // The list is replaced only when at least one device matched, so a batch with no
            // matches leaves the previously shown devices on screen rather than emptying the list.
            if (filteredDevices.size() > 0) {
                // Clears and refills the same list object that initData handed to the adapter, so
                // the notifyDataSetChanged call below redraws the rows from the new contents.
                SearchBmitDeviceActivity3.this.deviceList.clear();
                SearchBmitDeviceActivity3.this.deviceList.addAll(filteredDevices);
            }

            ContextTask sureNoNullAdapter = SearchBmitDeviceActivity3.this.deviceAdapter;
            ContextTask nonNullAdapter = null;
            if (sureNoNullAdapter == null) {
                StringDecoder.decode(new byte[] {}, "");
            } else {
                nonNullAdapter = sureNoNullAdapter;
            }
            // The adapter is notified even when nothing matched, in which case the rows stay the
            // same.
            nonNullAdapter.notifyDataSetChanged();
        }

        @Override
        public void onBleStateReset() {
            // Reads the current status text and compares it with a string resource fetched by
            // numeric id; the progress view is hidden only when the status shows some other text.
            String currentText = SearchBmitDeviceActivity3.this.getStatusText().getText().toString();
            boolean isStatusTextEqual = StringUtils2.isEqual(currentText, SearchBmitDeviceActivity3.this.getAppContext()
                    .getResources().getText(2131755294));

            if (!isStatusTextEqual) {
                SearchBmitDeviceActivity3.this.getProgressLayout().setVisibility(8);
            }

            // When no device has been listed yet, the empty view is shown with a fixed message so
            // the screen is not left blank.
            if (SearchBmitDeviceActivity3.this.deviceList.size() == 0) {
                SearchBmitDeviceActivity3.this.getEmptyLayout().setVisibility(0);
                SearchBmitDeviceActivity3.this.getEmptyText().setText(StringDecoder.decode(new byte[] {}, ""));
            }
        }

        @Override
        public void onSystemIntent(Intent intent) {
            // A null intent only produces a toast; a non-null one is started through
            // intentLauncher, whose result goes to the ScanEventListener registered in the
            // constructor.
            if (intent == null) {
                Context appContext = SearchBmitDeviceActivity3.this.getAppContext();
                CommonUtils.showToast(new byte[] {}, "", appContext, 1);
            } else {
                SearchBmitDeviceActivity3.this.intentLauncher.launch(intent, null);
            }
        }

        @Override
        public void noGetDeviceSupportInfor(AbilitySupportBean abilityBean) {
            // Builds the request body for syncDevices: one entry carries the current
            // deviceAddress, one an empty string, and one a text joining the two software versions
            // reported by abilityBean with fixed text pieces around them.
            Map ms = CommonUtils.newHashMapAfterDecode(new byte[] {}, "");
            ms.put(StringDecoder.decode(new byte[] {}, ""), SearchBmitDeviceActivity3.this.deviceAddress);
            ms.put(StringDecoder.decode(new byte[] {}, ""), "");
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[] {}, ""));
            sb.append(abilityBean.getGx8008SoftVersion());
            sb.append(StringDecoder.decode(new byte[] {}, ""));
            sb.append(abilityBean.getBledeviceSoftVersion());
            ms.put(StringDecoder.decode(new byte[] {}, ""), sb.toString());
            BleApiClient client = BleApiClient.instance;
            StringDecoder.decode(new byte[] {}, "");
            // Posts the map together with the client's headers; the reply is handled by the
            // BindResponseCallback passed to enqueue, not by this method.
            BleApiClient.deviceApi.syncDevices(client.getHeaders(), ms).enqueue(new BindResponseCallback());
        }

        @Override
        public void onDeviceSendResult(String result) {
            StringDecoder.decode(new byte[] {}, "");
        }
    }

    /**
     * Launches intents handed over by onSystemIntent, with results delivered to a
     * ScanEventListener bound to this activity.
     */
    public final ActivityResultLauncher<Intent> intentLauncher;

    public static final int NO_FLAGS = 0;

    public RecyclerView deviceListView;
    public TextView statusText;
    public LinearLayout progressLayout;
    public Button actionButton;
    public LinearLayout emptyLayout;
    public TextView emptyText;
    public BleDeviceManager2 scanManager;
    /**
     * Backing data for deviceAdapter; onDevicesScanned clears and refills this object rather than
     * assigning a new list, so the adapter keeps seeing the same instance.
     */
    public ArrayList<ScanBluetoothDevice> deviceList = new ArrayList<>();
    public DeviceScanCallback scanCallback;
    /**
     * Set by startScan so that later permission checks refresh the running scan instead of
     * registering another callback.
     */
    public boolean scanStarted;
    public ContextTask deviceAdapter;
    public TextView retryView;
    public boolean permissionRequested;
    public Context appContext;
    /**
     * Sent as a map value by noGetDeviceSupportInfor; starts as an empty string.
     */
    public String deviceAddress = "";

    /**
     * uuidFilter appears in the log line of onDevicesScanned, while filterKeyword picks the
     * service UUID that devices must match to be listed.
     */
    public String uuidFilter;
    public String imageUrl;
    public String filterKeyword;
    public ImageView logoView;

    public ScanBluetoothDevice selectedDevice;
    /**
     * One provider instance, reused for the header image, that gives it an oval clip.
     */
    public final ViewOutlineProvider outlineProvider = new OvalOutlineProvider();

    public SearchBmitDeviceActivity3() {

        // registerForActivityResult is called here at construction because AndroidX only accepts
        // registrations before the activity reaches the STARTED state.
        this.intentLauncher = registerForActivityResult(new AppStore(), (ActivityResultCallback) new ScanEventListener(this));
        StringDecoder.decode(new byte[] {}, "");
    }

    /**
     * Starts this screen with the five strings packed into one Bundle stored under a single intent
     * extra; initData unpacks that Bundle and defaults each value to an empty string when its key
     * is missing.
     */
    public static final void launch(Context context, String extraTitle, String url, String callbackSource, String uuid, String keyword) {
        StringDecoder.decode(new byte[] {}, "");
        StringDecoder.decode(new byte[] {}, "");
        StringDecoder.decode(new byte[] {}, "");
        StringDecoder.decode(new byte[] {}, "");
        StringDecoder.decode(new byte[] {}, "");
        StringDecoder.decode(new byte[] {}, "");

        Intent intent = new Intent(context, SearchBmitDeviceActivity3.class);
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(new byte[] {}, ""), extraTitle);
        extras.putString(StringDecoder.decode(new byte[] {}, ""), url);
        extras.putString(StringDecoder.decode(new byte[] {}, ""), callbackSource);
        extras.putString(StringDecoder.decode(new byte[] {}, ""), uuid);
        extras.putString(StringDecoder.decode(new byte[] {}, ""), keyword);
        intent.putExtra(StringDecoder.decode(new byte[] {}, ""), extras);

        context.startActivity(intent);
    }

    /**
     * Returns the bound view, or null when initData has not assigned it yet; the other getters for
     * views, strings, the manager and the callback follow this same pattern.
     */
    public final LinearLayout getProgressLayout() {
        LinearLayout layout = this.progressLayout;
        if (layout != null) {
            return layout;
        }
        StringDecoder.decode(new byte[] {}, "");
        return null;
    }

    @Override
    public void initData() {
        // Colours both the navigation bar and the status bar with the toolbar colour.
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_comment_toolbar));
        setStatusBarColor(this, getResources().getColor(R.color.color_comment_toolbar), 0, 2, null);

        // When the Bundle itself is missing, none of the setters below run and imageUrl,
        // uuidFilter and filterKeyword stay null.
        Bundle bundle = getIntent().getBundleExtra(StringDecoder.decode(new byte[] {}, ""));
        if (bundle != null) {
            String str = bundle.getString(StringDecoder.decode(new byte[] {}, ""), "");
            StringDecoder.decode(new byte[] {}, "");
            handleTitleExtra(str);

            str = bundle.getString(StringDecoder.decode(new byte[] {}, ""), "");
            StringDecoder.decode(new byte[] {}, "");
            setImageUrl(str);

            str = bundle.getString(StringDecoder.decode(new byte[] {}, ""), "");
            StringDecoder.decode(new byte[] {}, "");
            handleFilterExtra(str);

            str = bundle.getString(StringDecoder.decode(new byte[] {}, ""), "");
            StringDecoder.decode(new byte[] {}, "");
            setUuidFilter(str);

            str = bundle.getString(StringDecoder.decode(new byte[] {}, ""), "");
            StringDecoder.decode(new byte[] {}, "");
            setFilterKeyword(str);
        }

        // The application context and the manager singleton are stored before anything else
        // because the scan code and the callback read them through getAppContext and
        // getScanManager.
        Context applicationContext = getApplicationContext();
        StringDecoder.decode(new byte[] {}, "");
        setAppContext(applicationContext);

        BleDeviceManager2 manager = BleDeviceManager2.getInstance(getApplicationContext());
        StringDecoder.decode(new byte[] {}, "");
        setScanManager(manager);

        // Binds each view to its field; this has to finish before ensurePermissionsThenScan runs
        // below, since the scan path writes to the progress view and status text.
        View recyclerView = findViewById(R.id.rv_devices);
        StringDecoder.decode(new byte[] {}, "");
        setDeviceListView((RecyclerView) recyclerView);

        recyclerView = findViewById(R.id.tvStatus);
        StringDecoder.decode(new byte[] {}, "");
        setStatusText((TextView) recyclerView);

        recyclerView = findViewById(R.id.pbScan);
        StringDecoder.decode(new byte[] {}, "");
        setProgressLayout((LinearLayout) recyclerView);

        recyclerView = findViewById(R.id.btnConnect);
        StringDecoder.decode(new byte[] {}, "");
        setActionButton((Button) recyclerView);

        recyclerView = findViewById(R.id.emptyView);
        StringDecoder.decode(new byte[] {}, "");
        setEmptyLayout((LinearLayout) recyclerView);

        recyclerView = findViewById(R.id.tvRefresh);
        StringDecoder.decode(new byte[] {}, "");
        setEmptyText((TextView) recyclerView);

        // The screen starts with the empty view hidden and the connect button disabled, with white
        // text over a drawable background given by resource id.
        getEmptyLayout().setVisibility(8);
        getActionButton().setEnabled(false);

        int textColor = getActionButton().getContext().getResources().getColor(R.color.white);
        getActionButton().setTextColor(textColor);
        getActionButton().setBackgroundResource(2131231383);

        recyclerView = findViewById(R.id.device_logo);
        StringDecoder.decode(new byte[] {}, "");
        setLogoView((ImageView) recyclerView);

        recyclerView = findViewById(R.id.retry_button);
        StringDecoder.decode(new byte[] {}, "");
        setRetryView((TextView) recyclerView);

        ImageView logoView = getLogoView();
        DcConfirmListener listener = new DcConfirmListener(this);
        logoView.setOnClickListener(listener);

        // The progress view stays hidden until a scan is started or refreshed.
        LinearLayout progressLayout = getProgressLayout();
        progressLayout.setVisibility(8);

        // The adapter is built over deviceList, the same list onDevicesScanned refills, so list
        // changes reach the rows after notifyDataSetChanged.
        this.deviceAdapter = new ContextTask(this.deviceList);

        // A grid with a span count of 1 lays the devices out in a single column.
        getDeviceListView().setLayoutManager(new GridLayoutManager(this, 1));

        RecyclerView listView = getDeviceListView();
        ContextTask adapter = this.deviceAdapter;
        if (adapter == null) {
            StringDecoder.decode(new byte[] {}, "");
            adapter = null;
        }
        listView.setAdapter(adapter);

        BaseItemAdapter headerAdapter = this.deviceAdapter;
        if (headerAdapter == null) {
            StringDecoder.decode(new byte[] {}, "");
            headerAdapter = null;
        }
        // Adds the round device-image header from getFilterListView above the device rows.
        headerAdapter.addHeaderView(getFilterListView());

        BaseItemAdapter clickAdapter = null;
        BaseItemAdapter currentAdapter = this.deviceAdapter;
        if (currentAdapter == null) {
            StringDecoder.decode(new byte[] {}, "");
        } else {
            clickAdapter = currentAdapter;
        }
        clickAdapter.onItemClickListener = new AnalyticsAgent(this);

        // Either requests missing permissions or starts or refreshes the scan; the connect and
        // retry listeners are attached only after this call.
        ensurePermissionsThenScan(this);

        getActionButton().setOnClickListener(new ConnectButtonListener(this));

        getRetryView().setOnClickListener(new CrashHandler2(this));
    }

    public final Button getActionButton() {
        Button button = this.actionButton;
        if (button != null) {
            return button;
        }
        StringDecoder.decode(new byte[] {}, "");
        return null;
    }

    public final Context getAppContext() {
        Context context = this.appContext;
        if (context != null) {
            return context;
        }
        StringDecoder.decode(new byte[] {}, "");
        return null;
    }

    public final LinearLayout getEmptyLayout() {
        LinearLayout layout = this.emptyLayout;
        if (layout != null) {
            return layout;
        }
        StringDecoder.decode(new byte[] {}, "");
        return null;
    }

    public final BleDeviceManager2 getScanManager() {
        BleDeviceManager2 manager = this.scanManager;
        if (manager != null) {
            return manager;
        }
        StringDecoder.decode(new byte[] {}, "");
        return null;
    }

    // Header view of the device list showing the device image
    public final View getFilterListView() {
        // Inflates the header with the list as parent for layout parameters but with attachToRoot
        // false, because addHeaderView places the view itself.
        View viewItem = getLayoutInflater().inflate(R.layout.item_scan_device_linear, getDeviceListView(), false);
        StringDecoder.decode(new byte[] {}, "");
        ImageView imageView = viewItem.findViewById(R.id.device_image);
        ImageView safeImageView = imageView;
        StringDecoder.decode(new byte[] {}, "");

        // The oval outline combined with clipToOutline crops the image to an ellipse, which is a
        // circle when the view is square.
        safeImageView.setOutlineProvider(this.outlineProvider);
        safeImageView.setClipToOutline(true);

        // A non-empty imageUrl is loaded through ImageLoader; an empty one falls back to the
        // bundled logo drawable.
        if (getImageUrl().length() > 0) {
            Context context = safeImageView.getContext();
            ImageLoader.with(context).load(getImageUrl()).into(safeImageView);
        } else {
            safeImageView.setImageResource(R.drawable.bmit_logo_2);
        }

        return viewItem;
    }

    public final ImageView getLogoView() {
        ImageView imageView = this.logoView;
        if (imageView != null) {
            return imageView;
        }
        StringDecoder.decode(new byte[] {}, "");
        return null;
    }

    public final ScanBluetoothDevice getSelectedDevice() {
        ScanBluetoothDevice scanBluetoothDevice = this.selectedDevice;
        if (scanBluetoothDevice != null) {
            return scanBluetoothDevice;
        }
        StringDecoder.decode(new byte[] {}, "");
        return null;
    }

    public final String getFilterKeyword() {
        String str = this.filterKeyword;
        if (str != null) {
            return str;
        }
        StringDecoder.decode(new byte[] {}, "");
        return null;
    }

    public final DeviceScanCallback getScanCallback() {
        DeviceScanCallback deviceScanCallback = this.scanCallback;
        if (deviceScanCallback != null) {
            return deviceScanCallback;
        }
        StringDecoder.decode(new byte[] {}, "");
        return null;
    }

    public final RecyclerView getDeviceListView() {
        RecyclerView recyclerView = this.deviceListView;
        if (recyclerView != null) {
            return recyclerView;
        }
        StringDecoder.decode(new byte[] {}, "");
        return null;
    }

    public final TextView getEmptyText() {
        TextView textView = this.emptyText;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[] {}, "");
        return null;
    }

    public final TextView getRetryView() {
        TextView textView = this.retryView;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[] {}, "");
        return null;
    }

    public final String getImageUrl() {
        String str = this.imageUrl;
        if (str != null) {
            return str;
        }
        StringDecoder.decode(new byte[] {}, "");
        return null;
    }

    /**
     * Initializes Bluetooth, marks the scan as started and creates a new callback; the field is
     * assigned before getScanCallback reads it, because that getter returns null for an unset
     * field.
     */
    public final void startScan() {
        getScanManager().initBluetooth(getApplicationContext());
        this.scanStarted = true;

        DeviceScanCallback newCallback = new DeviceScanCallback();
        StringDecoder.decode(new byte[] {}, "");
        this.scanCallback = newCallback;

        BleDeviceManager2 manager = getScanManager();
        DeviceScanCallback callback = getScanCallback();
        // Registers the callback for manager events; onDestroy removes it from the same list.
        manager.stateListeners.add(callback);
        // Asks the manager to refresh its scanned devices, then shows the progress view with the
        // connecting status text.
        getScanManager().refreshScannedDevices();
        getProgressLayout().setVisibility(0);
        getStatusText().setText(getAppContext().getResources().getText(R.string.connecting));
    }

    /**
     * Stores the value assigned in initData; the matching getter returns it, as do the other
     * setters below.
     */
    public final void setActionButton(Button button) {
        StringDecoder.decode(new byte[] {}, "");
        this.actionButton = button;
    }

    public final void setAppContext(Context context) {
        StringDecoder.decode(new byte[] {}, "");
        this.appContext = context;
    }

    public final void setScanManager(BleDeviceManager2 manager) {
        StringDecoder.decode(new byte[] {}, "");
        this.scanManager = manager;
    }

    public final void setEmptyLayout(LinearLayout layout) {
        StringDecoder.decode(new byte[] {}, "");
        this.emptyLayout = layout;
    }

    public final void setLogoView(ImageView imageView) {
        StringDecoder.decode(new byte[] {}, "");
        this.logoView = imageView;
    }

    public final void setFilterKeyword(String str) {
        StringDecoder.decode(new byte[] {}, "");
        this.filterKeyword = str;
    }

    public final void setProgressLayout(LinearLayout layout) {
        StringDecoder.decode(new byte[] {}, "");
        this.progressLayout = layout;
    }

    public final void setUuidFilter(String str) {
        StringDecoder.decode(new byte[] {}, "");
        this.uuidFilter = str;
    }

    public final void setDeviceListView(RecyclerView recyclerView) {
        StringDecoder.decode(new byte[] {}, "");
        this.deviceListView = recyclerView;
    }

    public final TextView getStatusText() {
        TextView textView = this.statusText;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[] {}, "");
        return null;
    }

    public final void setRetryView(TextView textView) {
        StringDecoder.decode(new byte[] {}, "");
        this.retryView = textView;
    }

    public final void handleTitleExtra(String extra) {
        StringDecoder.decode(new byte[] {}, "");
    }

    public final void setImageUrl(String url) {
        StringDecoder.decode(new byte[] {}, "");
        this.imageUrl = url;
    }

    public final void ensurePermissionsThenScan(Activity activity) {
        ArrayList<String> permissions = new ArrayList<>();
        // Checks two permissions; a non-zero result from checkPermission adds that permission to
        // the request list, and with both at zero nothing is requested.
        if (ColorPalette.checkPermission(activity, StringDecoder.decode(new byte[] {}, "")) != 0) {
            permissions.add(StringDecoder.decode(new byte[] {}, ""));
        }
        if (ColorPalette.checkPermission(activity, StringDecoder.decode(new byte[] {}, "")) != 0) {
            permissions.add(StringDecoder.decode(new byte[] {}, ""));
        }
        // With nothing missing, the first call starts the scan; later calls, when scanStarted is
        // already true, only refresh results and show progress, so no second callback is added.
        if (permissions.size() == 0) {
            if (!this.scanStarted) {
                startScan();
                return;
            }
            getScanManager().refreshScannedDevices();
            getProgressLayout().setVisibility(0);
            getStatusText().setText(getAppContext().getResources().getText(R.string.connecting));
            return;
        }

        // Otherwise the missing permissions are converted to an array and requested with the
        // inherited defaultCode; no scan starts on this path.
        Object[] obj = permissions.toArray(new String[0]);
        if (obj == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, ""));
        }
        String[] permissionArray = (String[]) obj;
        StringDecoder.decode(new byte[] {}, "");
        StringUtils2.checkSize(StringDecoder.decode(new byte[] {}, ""), permissionArray.length);
        PermissionRequester.requestPermissions(activity, permissionArray, this.defaultCode);
    }


    public final void setEmptyText(TextView textView) {
        StringDecoder.decode(new byte[] {}, "");
        this.emptyText = textView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the callback added in startScan so the manager no longer delivers events to
        // this destroyed activity.
        BleDeviceManager2 manager = getScanManager();
        DeviceScanCallback callback = getScanCallback();
        manager.stateListeners.remove(callback);
    }

    public final void setStatusText(TextView textView) {
        StringDecoder.decode(new byte[] {}, "");
        this.statusText = textView;
    }

    @Override
    public int getLayoutId() {
        // initData looks up each of its views by id in this layout.
        return R.layout.bmit_search_scan_bmit_device_layout;
    }


    public final void handleFilterExtra(String data) {
        StringDecoder.decode(new byte[] {}, "");
    }


}
