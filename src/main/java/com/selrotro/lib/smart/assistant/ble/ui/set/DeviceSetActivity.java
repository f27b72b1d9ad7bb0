/*
 * Shows and edits the settings of one Bluetooth device. start packs the device's address, name,
 * image URL, connection state and type into a bundle in the launching intent, and initData unpacks
 * it, wires the click handlers, registers a DeviceSetListener with BleDeviceManager2 and observes
 * two view-model results. The connection state starts from the manager's scanned-device list and
 * is kept current by the listener; onDestroy removes that listener again. updateSoftVersion builds
 * a version string from the device's reported abilities and asks the view model for a download
 * URL. Every binding access goes through the binding that getCustomView stores, so initData relies
 * on getCustomView having run first.
 */
package com.selrotro.lib.smart.assistant.ble.ui.set;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.DeviceSetAbility;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEState;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import ble.ui.dialog.BaseActivity;
import ble.ui.dialog.ConfirmDialog;
import ble.ui.dialog.DeviceActionDialog;
import ble.ui.dialog.DialogListener;

import app.devicetypelist.layout.DeviceTypeListBinding;
import app.ble.ui.set.listeners.BindResultListener;
import app.ble.ui.set.listeners.ChangeNameClickListener;
import app.ble.ui.set.listeners.DeviceSetConfirmListener;
import app.ble.ui.set.listeners.DeviceSetFinishListener;
import app.ble.ui.set.listeners.GarveTixClickListener;
import app.ble.ui.set.listeners.OtaUpdateClickListener;
import app.ble.ui.set.listeners.RefreshRunnable;
import app.ble.ui.set.listeners.UpdateInfoListener;
import app.veltebex.livedata.BleDataCache;
import app.veltebex.livedata.SetModel;
import app.ble.callback.BleDeviceManager2;
import app.ble.callback.DeviceEventListener;
import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public final class DeviceSetActivity extends BaseActivity {

    /**
     * Fallback for the connection-state extra when the bundle lacks it, and the third argument
     * passed to setStatusBarColor.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only by getCustomView; read through getBinding, which returns null until then.
     */
    public DeviceTypeListBinding binding;
    /**
     * Created on the first getViewModel call. ViewModelProvider keys the instance to this
     * activity, so repeated calls return the same SetModel.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(new InitViewModelListener());
    /**
     * Identifies the device on this page; matched against scanned devices, the active command's
     * address and cached device entries.
     */
    public String macAddress = "";
    public String deviceName = "";
    public String softVersion = "";
    public String imageUrl = "";
    public String deviceType = "";
    /**
     * 1 when the device is found with an active connection, 0 otherwise; initData and the listener
     * keep it in step with the title's visibility.
     */
    public int connectState;
    public String deviceKey = "";
    public String productId = "";
    public String resultText = "";
    /**
     * Both the manager and the listener are assigned in initData, and the getters below return
     * null before that.
     */
    public BleDeviceManager2 deviceManager;
    public DeviceSetListener deviceListener;
    public DeviceActionDialog actionDialog;

    /** Creates the view model lazily on first access. */
    private final class InitViewModelListener extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return (SetModel) new ViewModelProvider(DeviceSetActivity.this).get(SetModel.class);
        }

        public InitViewModelListener() {
            // Arity 0 matches Function0, whose invoke takes no arguments.
            super(0);
        }
    }

    /**
     * All five values go into one nested bundle stored under a single extra, so initData reads
     * them back with getBundleExtra rather than as separate extras.
     */
    public static final void start(Context context, String macAddress, String deviceName, String imageUrl, int connectState, String deviceType) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Intent intent = new Intent(context, DeviceSetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), macAddress);
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), deviceName);
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), imageUrl);
        bundle.putInt(StringDecoder.decode(new byte[]{}, ""), connectState);
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), deviceType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), bundle);
        context.startActivity(intent);
    }

    @Override
    public View getCustomView() {
        // Inflated with no parent and attachToRoot false; the root view is handed back to the base
        // activity to be placed.
        View rootView = this.getLayoutInflater().inflate(2131493288, null, false);
        // Holds the id of the view currently being looked up, so the failure path can name it. For
        // example, if the button is found but the next image view is missing, index is 2131297138
        // and that id's resource name ends the exception message.
        int index = 2131296471;
        Button button = rootView.findViewById(2131296471);
        if (button != null) {
            index = 2131297138;
            ImageView imageView1 = rootView.findViewById(2131297138);
            if (imageView1 != null) {
                index = 2131297148;
                ImageView imageView2 = rootView.findViewById(2131297148);
                if (imageView2 != null) {
                    index = 2131297149;
                    ImageView imageView3 = rootView.findViewById(2131297149);
                    if (imageView3 != null) {
                        index = 2131297152;
                        ImageView imageView4 = rootView.findViewById(2131297152);
                        if (imageView4 != null) {
                            index = 2131297332;
                            ConstraintLayout layout = rootView.findViewById(2131297332);
                            if (layout != null) {
                                index = 2131297683;
                                LinearLayout linearLayout1 = rootView.findViewById(2131297683);
                                if (linearLayout1 != null) {
                                    index = 2131297687;
                                    LinearLayout linearLayout2 = rootView.findViewById(2131297687);
                                    if (linearLayout2 != null) {
                                        index = 2131297856;
                                        LinearLayout linearLayout3 = rootView.findViewById(2131297856);
                                        if (linearLayout3 != null) {
                                            index = 2131298467;
                                            TextView label = rootView.findViewById(2131298467);
                                            if (label != null) {
                                                index = 2131298468;
                                                TextView valueTextView = rootView.findViewById(2131298468);
                                                if (valueTextView != null) {
                                                    index = 2131298469;
                                                    TextView detailLabel = rootView.findViewById(2131298469);
                                                    if (detailLabel != null) {
                                                        index = 2131298491;
                                                        TextView detailTextView = rootView.findViewById(2131298491);
                                                        if (detailTextView != null) {
                                                            index = 2131298508;
                                                            TextView valueTextView2 = rootView.findViewById(2131298508);
                                                            if (valueTextView2 != null) {
                                                                index = 2131298568;
                                                                TextView valueTextView3 = rootView.findViewById(2131298568);
                                                                if (valueTextView3 != null) {
                                                                    index = 2131299140;
                                                                    TextView valueTextView4 = rootView.findViewById(2131299140);
                                                                    if (valueTextView4 != null) {
                                                                        // Reached only when all sixteen child views were
                                                                        // found. The root is cast to ConstraintLayout, so
                                                                        // the inflated layout's root must be one.
                                                                        DeviceTypeListBinding deviceTypeListBinding = new DeviceTypeListBinding((ConstraintLayout) rootView, button, imageView1,
                                                                                imageView2, imageView3, imageView4,
                                                                                layout, linearLayout1, linearLayout2, linearLayout3,
                                                                                label, valueTextView, detailLabel, detailTextView, valueTextView2,
                                                                                valueTextView3, valueTextView4);
                                                                        StringDecoder.decode(new byte[]{}, "");
                                                                        StringDecoder.decode(new byte[]{}, "");
                                                                        this.binding = deviceTypeListBinding;
                                                                        ConstraintLayout wrapper = this.getBinding().rootView;
                                                                        return wrapper;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Failure path: resolves the missing view's id to its resource name and throws instead of
        // returning a partial binding.
        Resources resources = rootView.getResources();
        String name = resources.getResourceName(index);
        NullPointerException exception = new NullPointerException(StringDecoder.decode(new byte[]{}, "").concat(name));

        throw exception;
    }

    @Override
    public void initData() {
        // The navigation bar and the status bar use the same color resource.
        getWindow().setNavigationBarColor(this.getResources().getColor(2131099863));
        // the trailing arguments select the defaults of the remaining parameters
        BaseActivity.setStatusBarColor(this, this.getResources().getColor(2131099863), DEFAULT_VALUE, 2, null);

        // With no bundle every field keeps its default (empty strings and connectState 0).
        // getString with a default also returns "" for a missing key or a null value, so the
        // string fields are never null here.
        Intent intent = this.getIntent();
        String key = StringDecoder.decode(new byte[]{}, "");
        Bundle bundle = intent.getBundleExtra(key);
        if (bundle != null) {
            key = StringDecoder.decode(new byte[]{}, "");
            String data_0 = bundle.getString(key, "");
            key = StringDecoder.decode(new byte[]{}, "");
            this.macAddress = data_0;
            key = StringDecoder.decode(new byte[]{}, "");
            String data_1 = bundle.getString(key, "");
            key = StringDecoder.decode(new byte[]{}, "");
            this.deviceName = data_1;
            key = StringDecoder.decode(new byte[]{}, "");
            String data_2 = bundle.getString(key, "");
            key = StringDecoder.decode(new byte[]{}, "");
            this.imageUrl = data_2;
            Logger2.log(5, data_2);
            key = StringDecoder.decode(new byte[]{}, "");
            int data = bundle.getInt(key, DEFAULT_VALUE);
            this.connectState = data;
            key = StringDecoder.decode(new byte[]{}, "");
            String data_3 = bundle.getString(key, "");
            key = StringDecoder.decode(new byte[]{}, "");
            this.deviceType = data_3;
        }
        this.getBinding().subtitle.setText(this.deviceName);
        // Each click handler receives this activity; back, type, rename, update and confirm
        // actions are bound to separate views.
        this.getBinding().icon1.setOnClickListener(new DeviceSetFinishListener(this));
        this.getBinding().typeLayout.setOnClickListener(new GarveTixClickListener(this));
        this.getBinding().groupLayout.setOnClickListener(new ChangeNameClickListener(this));
        this.getBinding().contentLayout.setOnClickListener(new OtaUpdateClickListener(this));
        this.getBinding().button.setOnClickListener(new DeviceSetConfirmListener(this));

        this.getBinding().footer.setText(this.deviceName);
        // The listener added here is removed in onDestroy; the two must stay paired or the manager
        // keeps calling into a finished page.
        BleDeviceManager2 manager = BleDeviceManager2.getInstance(this.getApplicationContext());
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.deviceManager = manager;
        DeviceSetListener listener = new DeviceSetListener();
        StringDecoder.decode(new byte[]{}, "");
        this.deviceListener = listener;
        manager = this.getDeviceManager();
        listener = this.getDeviceListener();
        manager.stateListeners.add(listener);
        // Both observations are tied to this activity as lifecycle owner.
        this.getViewModel().bindResult.observe(this, new BindResultListener(this));
        this.getViewModel().updateInfo.observe(this, new UpdateInfoListener(this));
        // An empty URL falls back to a bundled drawable instead of asking Glide to load nothing.
        if (this.imageUrl.length() > 0) {
            Glide.with(this.getBinding().icon3.getContext()).load(this.imageUrl).into(this.getBinding().icon3);
        } else {
            this.getBinding().icon3.setImageResource(2131231347);
        }
        this.getBinding().subtitle.setText(this.deviceName);
        // The connect dialog is built once per page and gets its listener before any use.
        DeviceActionDialog actionDialog = new DeviceActionDialog(this);
        this.actionDialog = actionDialog;
        if (actionDialog != null) {
            actionDialog.listener = new ConnectDialogListener();
        }

        // Scans every discovered device for this page's address; if the address appears more than
        // once, the last match decides the icon and state. The flag records whether the address
        // was found at all, not whether it is connected.
        Iterable states = this.getDeviceManager().scannedDevices;
        String stateKey = StringDecoder.decode(new byte[]{}, "");
        boolean anyConnected = false;
        Iterator iterator = states.iterator();
        while (iterator.hasNext()) {
            ScanBluetoothDevice state = (ScanBluetoothDevice) iterator.next();
            if (Intrinsics.areEqual(state.getBd().getAddress(), this.macAddress)) {
                // A state whose index is at least Active's index counts as connected; a match with
                // that exact index sets connectState to 1.
                if (state.getmBLEConnState().index >= BLEState.Connect.Active.index) {
                    this.getBinding().icon2.setImageDrawable(this.getBinding().icon2.getResources().getDrawable(2131231369));
                    this.connectState = 1;
                } else {
                    this.getBinding().icon2.setImageDrawable(this.getBinding().icon2.getResources().getDrawable(2131231370));
                    this.connectState = 0;
                }
                anyConnected = true;
            }
        }

        // Device not among the scanned ones: treated as disconnected and the hint text is cleared.
        if (!anyConnected) {
            this.getBinding().icon2.setImageDrawable(this.getBinding().icon2.getResources().getDrawable(2131231370));
            this.connectState = 0;
            this.getBinding().hint.setText("");
        }

        // The title is shown only while disconnected; the listener applies the same rule on later
        // state changes.
        if (this.connectState == 0) {
            this.getBinding().title.setVisibility(View.VISIBLE);
        } else {
            this.getBinding().title.setVisibility(View.GONE);
        }

        this.getBinding().button.setBackgroundResource(2131231384);
        this.getBinding().button.setText(this.getBinding().button.getResources().getText(2131755314));
        // Runs after the device fields are filled, since it compares macAddress with the manager's
        // active command.
        this.updateSoftVersion();
    }

    /**
     * Returns the stored binding or null; callers dereference the result directly, so this must
     * not be called before getCustomView.
     */
    public final DeviceTypeListBinding getBinding() {
        DeviceTypeListBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }

        StringDecoder.decode(new byte[]{}, "");
        binding = null;
        return binding;
    }

    /**
     * Null until initData assigns the manager; same precondition as getBinding.
     */
    public final BleDeviceManager2 getDeviceManager() {
        BleDeviceManager2 manager = this.deviceManager;

        if (manager != null) {
            return manager;
        }

        StringDecoder.decode(new byte[]{}, "");
        manager = null;
        return manager;
    }

    /**
     * Null until initData creates the listener.
     */
    public final DeviceSetListener getDeviceListener() {
        DeviceSetListener listener = this.deviceListener;
        if (listener != null) {
            return listener;
        }

        StringDecoder.decode(new byte[]{}, "");
        listener = null;
        return listener;
    }

    public final SetModel getViewModel() {
        return (SetModel) this.viewModel.getValue();
    }

    /**
     * Does nothing unless the manager reports an active connection and its command targets this
     * page's device.
     */
    public final void updateSoftVersion() {
        String key = StringDecoder.decode(new byte[]{}, "");
        Logger2.log(5, key);
        if (this.getDeviceManager().isActive() && Intrinsics.areEqual(this.getDeviceManager().command.getMacAddress(), this.macAddress)) {
            DeviceSetAbility ability = this.getDeviceManager().command.getDeviceSetAbility();

            // Full form requires both reported versions to be longer than three characters. For
            // example, "1.2.3" and "2.0.1" (five characters each) yield prefix + "1.2.3" +
            // separator + "2.0.1".
            if (ability != null && this.getDeviceManager().command.getDeviceSetAbility().getAbilitySupportBean() != null && this.getDeviceManager().command.getDeviceSetAbility().getAbilitySupportBean().getGx8008SoftVersion() != null && this.getDeviceManager().command.getDeviceSetAbility().getAbilitySupportBean().getGx8008SoftVersion().length() > 3 && this.getDeviceManager().command.getDeviceSetAbility().getAbilitySupportBean().getBledeviceSoftVersion().length() > 3) {
                String version = StringDecoder.decode(new byte[]{}, "");
                AbilitySupportBean bean = this.getDeviceManager().command.getDeviceSetAbility().getAbilitySupportBean();
                String gx = bean == null ? null : bean.getGx8008SoftVersion();
                String med = StringDecoder.decode(new byte[]{}, "");
                bean = this.getDeviceManager().command.getDeviceSetAbility().getAbilitySupportBean();
                String ble = bean == null ? null : bean.getBledeviceSoftVersion();
                version = version + gx + med + ble;
                this.softVersion = version;
                // The request carries the device address and the composed version; the view model
                // performs the lookup.
                HashMap<String, String> params = new HashMap<String, String>();
                key = StringDecoder.decode(new byte[]{}, "");
                params.put(key, this.macAddress);
                key = StringDecoder.decode(new byte[]{}, "");
                params.put(key, this.softVersion);
                this.getViewModel().getDownLoadFileUrl(params);
            } else {
                // Short form uses only the Bluetooth device's version; stringPlus turns a missing
                // version into the text "null".
                String version = StringDecoder.decode(new byte[]{}, "");
                DeviceSetAbility ability1 = this.getDeviceManager().command.getDeviceSetAbility();
                AbilitySupportBean bean1 = ability1 == null ? null : ability1.getAbilitySupportBean();
                String ble = bean1 == null ? null : bean1.getBledeviceSoftVersion();
                this.softVersion = Intrinsics.stringPlus(version, ble);
                HashMap<String, String> params = new HashMap<String, String>();
                key = StringDecoder.decode(new byte[]{}, "");
                params.put(key, this.macAddress);
                key = StringDecoder.decode(new byte[]{}, "");
                params.put(key, this.softVersion);
                this.getViewModel().getDownLoadFileUrl(params);
                // A missing value defaults to normarCheck, so only a reported value below
                // normarCheck opens the confirm dialog.
                AbilitySupportBean bean = this.getDeviceManager().command.getDeviceSetAbility().getAbilitySupportBean();
                Integer currentIntent = bean == null ? null : bean.getCurrentIntent();
                if (currentIntent == null) {
                    currentIntent = AbilitySupportBean.normarCheck;
                }
                if (currentIntent < AbilitySupportBean.normarCheck) {
                    // The holder is created before the dialog so that DialogDismissCallback can
                    // reach the same instance when its action runs.
                    Ref.ObjectRef<ConfirmDialog> confirm = new Ref.ObjectRef<ConfirmDialog>();
                    ConfirmDialog dialog = new ConfirmDialog(this.getContext2());
                    confirm.element = dialog;
                    dialog.listener = new DialogDismissCallback(confirm);
                    dialog.show();
                    dialog = confirm.element;
                    String message2 = StringDecoder.decode(new byte[]{}, "");
                    dialog.messageView.setText(message2);
                }
            }
        }

    }

    @Override
    public void onActivityResult(int index, int data, Intent intent) {
        super.onActivityResult(index, data, intent);

        // A request code of 1 carries a renamed device name back from the rename screen.
        if (index == 1) {
            String key;
            if (intent != null) {
                key = StringDecoder.decode(new byte[]{}, "");
                this.deviceName = Intrinsics.stringPlus(intent.getStringExtra(key), "");

                BleDataCache cache = BleDataCache.EMPTY;
                // Applies the new name to every cached device entry with this page's address.
                for (MyBleDeviceBean.Datum bean : BleDataCache.myDevices) {
                    if (Intrinsics.areEqual(bean.getMacAddress(), this.macAddress)) {
                        bean.setName(this.deviceName);
                    }
                }
            }

            // The subtitle is refreshed for any request code 1 result, even when no intent came
            // back.
            this.getBinding().subtitle.setText(this.deviceName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BleDeviceManager2 manager = this.getDeviceManager();
        DeviceSetListener listener = this.getDeviceListener();
        // Unregisters the listener added in initData so state changes no longer reach this
        // activity.
        manager.stateListeners.remove(listener);
    }

    @Override
    public void onResume() {
        // Only logs; connection state is not refreshed on resume.
        super.onResume();
        Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
        if (this.getDeviceManager() != null) {
            Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
        }

    }

    /** Answers of the connect dialog: it reads the device from this page. */
    public final class ConnectDialogListener implements DialogListener {
        /**
         * Gives the dialog's callbacks access to this page's device fields.
         */
        public final DeviceSetActivity deviceSetActivity = DeviceSetActivity.this;
    }

    /**
     * Receives manager events for this page; only connection-state changes alter the UI, and the
     * other callbacks make no changes to it.
     */
    public final class DeviceSetListener implements DeviceEventListener {

        @Override
        public void onConnectStateChanged(int state, String address, String reason) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            // The reported state argument is not used; the manager's current isActive decides
            // connected or not.
            if (DeviceSetActivity.this.getDeviceManager().isActive()) {
                DeviceSetActivity.this.connectState = 1;
                DeviceSetActivity.this.getBinding().title.setVisibility(View.GONE);
                String key = StringDecoder.decode(new byte[]{}, "");
                // If the hint text differs from the expected text, a RefreshRunnable is posted on
                // the title view to run 500 ms later on the UI thread; otherwise icon2 is hidden.
                if (!DeviceSetActivity.this.getBinding().hint.getText().toString().equals(key)) {
                    DeviceSetActivity.this.getBinding().title.postDelayed(new RefreshRunnable(DeviceSetActivity.this), 500L);
                } else {
                    DeviceSetActivity.this.getBinding().icon2.setVisibility(View.GONE);
                }
            } else {
                // Disconnected path mirrors initData's not-found case but leaves the hint text as
                // it is.
                DeviceSetActivity.this.connectState = 0;
                DeviceSetActivity.this.getBinding().title.setVisibility(View.VISIBLE);
                DeviceSetActivity.this.getBinding().icon2.setImageDrawable(DeviceSetActivity.this.getBinding().icon2.getResources().getDrawable(2131231370));
            }

        }

        @Override
        public void onBleStateReset() {
        }

        @Override
        public void onDevicesScanned(List<? extends ScanBluetoothDevice> list) {
            StringDecoder.decode(new byte[]{}, "");
        }

        @Override
        public void onSystemIntent(Intent intent) {
            StringDecoder.decode(new byte[]{}, "");
        }

        @Override
        public void noGetDeviceSupportInfor(AbilitySupportBean data) {
            StringDecoder.decode(new byte[]{}, "");
        }

        @Override
        public void onDeviceSendResult(String resultText) {
            StringDecoder.decode(new byte[]{}, "");
        }

        public DeviceSetListener() {
            StringDecoder.decode(new byte[]{}, "");
        }
    }
}
