/*
 * Drives a screen that connects to one Bluetooth LE device picked by address, showing progress and
 * outcome in a status text and a progress bar. launch packs the address and three other values
 * into a bundle on an Intent. initData reads the address back, registers a ConnectionListener with
 * BleDeviceManager2, and then either connects a device already in the manager's scanned list or
 * checks permissions and starts a fresh scan. Scan results and connection-state changes then
 * arrive through ConnectionListener, which connects the first matching device and closes the
 * screen when the state reports 1. The isStopped flag, set in onStop and cleared in onResume,
 * makes those callbacks ignore events while the screen is not visible.
 */
package com.selrotro.lib.smart.assistant.ble.ui.scanconnecting;

import com.selrotro.lib.smart.assistant.ble.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.selrotro.lib.smart.assistant.api.router.libapp.RouterLibApp;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;
import com.draroren.ag35.remotekey.router.Router;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import runtime.jvm.internal.StringUtils2;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import support.activity.result.contract.AppStore;
import support.core.content.ColorPalette;

import ble.ui.dialog.BaseActivity;
import app.ble.ui.connecting.listeners.ConnectButtonListener;
import app.ble.ui.connecting.listeners.FinishActivityListener;
import app.ble.ui.connecting.listeners.IntentConsumer;
import app.ble.callback.DeviceEventListener;
import app.ble.callback.BleDeviceManager2;
import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public final class DeviceConnnectingActivity extends BaseActivity {
    public Context appContext;
    public BleDeviceManager2 connectionManager;
    public ConnectionListener connectionListener;
    public TextView statusText;
    public ImageView backButton;

    public ProgressBar progressBar;
    /**
     * Starts as an empty string rather than null, so the address comparisons in initData and
     * onDevicesScanned still run when no bundle was passed.
     */
    public String deviceAddress = "";
    /**
     * Stays null until a scanned device matches deviceAddress. Once it is set, onDevicesScanned
     * skips every later match, so only one connect attempt is made per screen.
     */
    public ScanBluetoothDevice targetDevice;
    public boolean isStopped;
    public static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED. onSystemIntent launches through it.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new AppStore(),
            (ActivityResultCallback) IntentConsumer.INSTANCE
    );

    @Override
    public int getLayoutId() {
        return R.layout.d_activity_device_connnecting;
    }

    private void initView() {
        // Only looked up and cast; this view is not kept
        TextView titleText = (TextView) this.findViewById(2131298506);
        this.progressBar = ((ProgressBar) this.findViewById(R.id.pb_connecting));
        this.statusText = ((TextView) this.findViewById(R.id.connecting_text_view));
        this.backButton = ((ImageView) this.findViewById(R.id.back_button));
        this.backButton.setOnClickListener(new FinishActivityListener(this));
        // The status text gets the click listener, not a separate button, so tapping the message
        // itself is what triggers ConnectButtonListener.
        this.getStatusText().setOnClickListener(new ConnectButtonListener(this));
    }

    @Override
    public void initData() {
        appContext = this.getApplicationContext();

        Window window = this.getWindow();

        window.setNavigationBarColor(this.getResources().getColor(R.color.skybule));
        BaseActivity.setStatusBarColor(this, this.getResources().getColor(R.color.skybule), 0, 2, null);
        // Has to run before the connect branches below, because they write to statusText and
        // progressBar, and those fields stay null until initView assigns them.
        initView();

        // === Extract Intent Data ===
        Bundle bundleExtra = getIntent().getBundleExtra(StringDecoder.decode(new byte[]{}, ""));
        // When there is no bundle, deviceAddress stays empty, the scanned-device loop finds no
        // match, and the permission path runs instead.
        if (bundleExtra != null) {
            deviceAddress = bundleExtra.getString(StringDecoder.decode(new byte[]{}, ""), "");
            bundleExtra.getString(StringDecoder.decode(new byte[]{}, ""), "");
            bundleExtra.getString(StringDecoder.decode(new byte[]{}, ""), "");
            bundleExtra.getInt(StringDecoder.decode(new byte[]{}, ""), 0);
        }

        connectionManager = BleDeviceManager2.getInstance(this.getApplicationContext());
        connectionListener = new ConnectionListener();
        // The listener is added before any connect or scan call, so events the manager reports
        // afterwards reach this screen.
        getConnectionManager().stateListeners.add(getConnectionListener());

        // The loop does not break, so if several entries share the address, the last one becomes
        // targetDevice.
        for (ScanBluetoothDevice device : getConnectionManager().scannedDevices) {
            if (device.getBd().getAddress().equals(deviceAddress)) {
                Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
                targetDevice = device;
            }
        }

        if (targetDevice == null) {
            this.requestBlePermissions(this);
        } else {
            // Results -1 and -3 both count as failure, showing a toast and the failure text. Any
            // other value counts as a connection in progress. For example, a result of 0 shows the
            // connecting text and a visible spinner, and the outcome then arrives in
            // onConnectStateChanged.
            int result = getConnectionManager().connectScannedDevice(targetDevice);
            if (result != -1) {
                if (result != -3) {
                    getStatusText().setText(getAppContext().getResources().getText(R.string.skybule_connecting));
                    getProgressBar().setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getAppContext(), StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_LONG).show();
                    getStatusText().setText(getAppContext().getResources().getText(R.string.skybule_connect_fail));
                    getProgressBar().setVisibility(View.INVISIBLE);
                }
            } else {
                Toast.makeText(getAppContext(), StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_LONG).show();
                getStatusText().setText(getAppContext().getResources().getText(R.string.skybule_connect_fail));
                getProgressBar().setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Called when every checked permission is already granted. It initializes Bluetooth, refreshes
     * the scan, and shows the permission-detected text. onBleStateReset compares against that same
     * text, so a reset counts as a failure only while the screen is still waiting in this state.
     */
    public final void startConnecting() {
        getConnectionManager().initBluetooth(this.getApplicationContext());
        getConnectionManager().refreshScannedDevices();
        getProgressBar().setVisibility(View.VISIBLE);
        getStatusText().setText(this.getAppContext().getResources().getText(R.string.skybule_ble_permision_detected));
    }

    public final Context getAppContext() {
        return appContext;
    }

    public final BleDeviceManager2 getConnectionManager() {
        return connectionManager;
    }

    public final ProgressBar getProgressBar() {
        return progressBar;
    }

    public final ConnectionListener getConnectionListener() {
        return connectionListener;
    }

    public final TextView getStatusText() {
        return statusText;
    }

    public final class ConnectionListener implements DeviceEventListener {

        @Override
        public void onBleStateReset() {
            // Acts only if the status still shows the waiting text set by startConnecting. Once
            // connecting or failure text has replaced it, a reset leaves the screen unchanged.
            if (StringUtils2.isSameText(getStatusText().getText().toString(),
                    getAppContext().getResources().getText(R.string.skybule_ble_permision_detected))) {
                Toast.makeText(
                        getAppContext(),
                        getAppContext().getResources().getText(R.string.skybule_connect_wait_for_ble),
                        Toast.LENGTH_LONG
                ).show();
                getStatusText().setText(getAppContext().getResources().getText(R.string.skybule_connect_fail_tip));
                getProgressBar().setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onDeviceSendResult(String string) {

        }

        @Override
        public void onSystemIntent(Intent intent) {
            // Forwards an Intent from the manager through the launcher registered on the field.
            // Its result goes to IntentConsumer.
            resultLauncher.launch(intent, null);
        }

        @Override
        public void onDevicesScanned(List<? extends ScanBluetoothDevice> devices) {
            // The nested do-whiles skip any device whose address differs, and skip all devices
            // once targetDevice is set. For a batch [A, B, T, T] where T matches, the first T is
            // connected and the break ends the callback. The second T is never reached.
            if (!isStopped) {
                Logger2.log(5, StringUtils2.format(StringDecoder.decode(new byte[]{}, ""), deviceAddress));
                Iterator<?> iterator = devices.iterator();

                while (true) {
                    ScanBluetoothDevice device;
                    do {
                        do {
                            if (!iterator.hasNext()) {
                                return;
                            }
                            device = (ScanBluetoothDevice) iterator.next();
                        } while (!device.getBd().getAddress().equals(deviceAddress));
                    } while (targetDevice != null);

                    targetDevice = device;
                    int result = getConnectionManager().connectScannedDevice(device);
                    if (result != -1) {
                        if (result != -3) {
                            getStatusText().setText(getAppContext().getResources().getText(R.string.skybule_connecting));
                            getProgressBar().setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(getAppContext(), StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_LONG).show();
                            getStatusText().setText(getAppContext().getResources().getText(R.string.skybule_connect_fail));
                            getProgressBar().setVisibility(View.INVISIBLE);
                        }
                    } else {
                        Toast.makeText(getAppContext(), StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_LONG).show();
                        getStatusText().setText(getAppContext().getResources().getText(R.string.skybule_connect_fail));
                        getProgressBar().setVisibility(View.INVISIBLE);
                    }
                    break;
                }
            }
        }

        @Override
        public void onConnectStateChanged(int connectionState, String msg, String deviceName) {
            if (!isStopped) {
                Logger2.log(5, StringUtils2.format(StringDecoder.decode(new byte[]{}, ""), connectionState));
                // State 1 counts as connected. The RouterLibApp service is initialized if Router
                // returns one, and the screen closes. Any other state formats msg into a long
                // toast (duration 1 equals Toast.LENGTH_LONG) and shows the failure text.
                if (connectionState == 1) {
                    RouterLibApp serviceLibApp = Router.getService(RouterLibApp.class);
                    if (serviceLibApp != null) {
                        serviceLibApp.initialize();
                    }
                    isStopped = false;
                    finish();
                } else {
                    Toast.makeText(getAppContext(), StringUtils2.format(StringDecoder.decode(new byte[]{}, ""), msg), 1).show();
                    getStatusText().setText(getAppContext().getResources().getText(R.string.skybule_connect_fail));
                    getProgressBar().setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void noGetDeviceSupportInfor(AbilitySupportBean abilitySupportBean) {

        }

    }

    /**
     * Static entry point for opening this screen. The keys used here must match the ones initData
     * reads. Only the address is read back as a field there, and the other three values are read
     * and discarded.
     */
    public static final void launch(
            Context context,
            String deviceAddress,
            String deviceName,
            String deviceType,
            int someIntParam
    ) {
        Intent activityIntent = new Intent(context, DeviceConnnectingActivity.class);
        Bundle data = new Bundle();
        data.putString(StringDecoder.decode(new byte[]{}, ""), deviceAddress);
        data.putString(StringDecoder.decode(new byte[]{}, ""), deviceName);
        data.putString(StringDecoder.decode(new byte[]{}, ""), deviceType);
        data.putInt(StringDecoder.decode(new byte[]{}, ""), someIntParam);
        activityIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), data);
        context.startActivity(activityIntent);
    }

    /**
     * Collects up to two permissions whose check does not return 0, which is
     * PackageManager.PERMISSION_GRANTED. If any are missing, they are requested with code 0. If
     * none are missing, scanning starts at once through startConnecting.
     */
    public final void requestBlePermissions(Activity activity) {
        String[] permissions;
        ArrayList<String> permissionArray = new ArrayList<>();
        if (ColorPalette.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, "")) != 0) {
            permissionArray.add(StringDecoder.decode(new byte[]{}, ""));
        }

        if (ColorPalette.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, "")) != 0) {
            permissionArray.add(StringDecoder.decode(new byte[]{}, ""));
        }

        permissions = permissionArray.toArray(new String[0]);
        StringUtils2.format(StringDecoder.decode(new byte[]{}, ""), permissions.length);
        if (permissions.length > 0) {
            this.requestPermissions(permissions, PERMISSION_REQUEST_CODE);
        } else {
            this.startConnecting();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager's stateListeners list holds this listener, and through it the activity.
        // Removing it stops callbacks into a destroyed screen and releases that reference.
        getConnectionManager().stateListeners.remove(getConnectionListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every return to the foreground, so scan and state events are handled again.
        isStopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped, onDevicesScanned and onConnectStateChanged return early. Events that
        // arrive in that time are dropped, not queued.
        isStopped = true;
    }
}
