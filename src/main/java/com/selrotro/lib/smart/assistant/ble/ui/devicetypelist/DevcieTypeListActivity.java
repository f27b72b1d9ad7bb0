/*
 * Shows device categories as vertical tabs and the device types of the chosen category in a
 * two-column grid, with data loaded through DeviceTypeModel coroutines and delivered back through
 * the LiveData fields the activity observes. initData wires the views, registers a BleCallback on
 * the shared BleDeviceManager2 and checks two permissions. If both are held, startBleScan runs at
 * once; otherwise the request result decides between scanning and showing a ConfirmDialog that
 * names the denied permissions. Selecting a tab reads groupList at that position, so groupList has
 * to match the tabs one for one. onDestroy removes the callback that initData registered.
 */
package com.selrotro.lib.smart.assistant.ble.ui.devicetypelist;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.ble.R;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceGroupBean;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceTypeBean;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import androidx.lifecycle.ViewModelKt;


import ble.ui.dialog.BaseActivity;
import ble.ui.dialog.ConfirmDialog;

import app.devicetype.ui.DeviceTypeAdapter;
import app.devicetype.ui.ScanResultHandler;
import app.devicetype.ui.CloseClickListener;
import app.devicetype.ui.ScanClickListener;
import app.devicetype.ui.GroupListUpdater;
import app.devicetype.ui.DeviceItemClickListener;
import app.devicetype.ui.NonEmptyToastHandler;
import app.devicetype.ui.ToastMessageHandler;
import app.devicetype.ui.DeviceListRefresher;
import app.veltebex.livedata.DeviceTypeGetAllDeviceGroupCoroutine;
import app.veltebex.livedata.DeviceTypeFetchLambda;
import app.veltebex.livedata.DeviceTypeModel;
import app.ble.callback.DeviceEventListener;
import app.ble.callback.BleDeviceManager2;
import app.tabs.listener.TabSelectListener;

import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public final class DevcieTypeListActivity extends BaseActivity {
    /**
     * Passed to requestPermissions and checked in onRequestPermissionsResult; results carrying any
     * other code are ignored.
     */
    public static final int permissionRequestCode = 1;
 
    /**
     * Comes from BleDeviceManager2.getInstance, so the instance is shared rather than owned by
     * this screen.
     */
    public BleDeviceManager2 bleManager;
    public BleCallback bleCallback;

    /**
     * Indexed by tab position in onTabSelect; an entry missing for a tab makes get throw
     * IndexOutOfBoundsException.
     */
    public ArrayList<BleDeviceGroupBean.GroupBean> groupList = new ArrayList<>();
    public VerticalTabLayout categoryTabLayout;
    public ArrayList<BleDeviceTypeBean.DeviceBean> deviceList = new ArrayList<>();
    public DeviceTypeAdapter deviceTypeAdapter;
    public RecyclerView deviceRecyclerView;
    public GridLayoutManager gridLayoutManager;
    public ImageView backButton;
    public ImageView actionButton;
    // 委托属性，按需创建ViewModel
    public final Lazy<DeviceTypeModel> viewModelLazy;
    /**
     * Intents launched through this deliver their results to ScanResultHandler.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    public DevcieTypeListActivity() {
        super();
        final class ViewModelInitializer extends Lambda<DeviceTypeModel> implements Function0<DeviceTypeModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public DeviceTypeModel invoke() {
                return new ViewModelProvider(DevcieTypeListActivity.this).get(DeviceTypeModel.class);
            }
        }
        viewModelLazy = kotlin.LazyKt.lazy(new ViewModelInitializer());
        // Registered in the constructor because registerForActivityResult must be called before
        // the activity reaches STARTED, otherwise it throws IllegalStateException.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResultCallback) new ScanResultHandler(this));
    }

    /**
     * 初始化控件
     */
    @Override 
    public void initData() {
        // 设置导航栏颜色
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        BaseActivity.setStatusBarColor(this, getResources().getColor(R.color.white), 0, 2, null);
        // The adapter is built over deviceList, and taps on its items go to
        // DeviceItemClickListener.
        deviceTypeAdapter = new DeviceTypeAdapter(deviceList);
        deviceTypeAdapter.onItemClickListener = new DeviceItemClickListener(this);
        deviceRecyclerView = findViewById(R.id.device_recycler_view);
        actionButton = findViewById(R.id.iv_action);
        backButton = findViewById(R.id.iv_back);
        getBackButton().setOnClickListener(new ScanClickListener(this));
        categoryTabLayout = findViewById(R.id.category_tab_layout);
        // 初始化Manager和回调
        bleManager = BleDeviceManager2.getInstance(getApplicationContext());
        bleCallback = new BleCallback();
        // 添加监听
        getBleManager().stateListeners.add(getBleCallback());
        // 权限检测
        ArrayList<String> missingPermissions = new ArrayList<>();
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so any nonzero value
        // puts the permission on the missing list.
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, "")) != 0) {
            missingPermissions.add(StringDecoder.decode(new byte[]{}, ""));
        }
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, "")) != 0) {
            missingPermissions.add(StringDecoder.decode(new byte[]{}, ""));
        }
        // With nothing missing, scanning starts now; otherwise the answer comes back in
        // onRequestPermissionsResult tagged with permissionRequestCode.
        if (missingPermissions.size() == 0) {
            startBleScan(); // 已有权限则直接扫描
        } else {
            String[] permissionArray = missingPermissions.toArray(new String[0]);
            ActivityCompat.requestPermissions(this, permissionArray, permissionRequestCode);
        }
        // Observers use this activity as lifecycle owner, so they only get updates while it is
        // started and are dropped when it is destroyed; a value posted before this line is still
        // delivered once they become active.
        getViewModel().groups.observe(this, new GroupListUpdater(this));
        getViewModel().deviceTypes.observe(this, new DeviceListRefresher(this));
        getViewModel().downloadUrl.observe(this, new NonEmptyToastHandler(this));
        getViewModel().message.observe(this, new ToastMessageHandler(this));
        // 监听分类切换
        getCategoryTabLayout().setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                DevcieTypeListActivity activity = DevcieTypeListActivity.this;
                // Looks up the category behind the tapped tab and refetches the device list for
                // its typeId.
                String typeId = activity.groupList.get(position).getTypeId();
                // 点击分类时重新请求设备列表
                activity.requestDevicesByType(typeId);
            }

            // Reselecting the current tab does nothing, so tapping it again does not reload the
            // list.
            @Override
            public void onTabReselect(int position) {
            }

        });
        actionButton.setOnClickListener(new CloseClickListener(this));
        // 每排显示2个设备
        gridLayoutManager = new GridLayoutManager(this, 2);
        getDeviceRecyclerView().setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = getDeviceRecyclerView();
        recyclerView2.setAdapter(deviceTypeAdapter);
    }

    /**
     * 根据分类id获取设备列表
     */
    public final void requestDevicesByType(String typeId) {
        // Builds a two-entry request map whose first entry carries the category typeId.
        HashMap map = MapsKt.hashMapOf(new Pair[]{
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), typeId),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""))
        });
        DeviceTypeModel viewModel = getViewModel();
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared; the
        // activity gets no return value here.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new DeviceTypeFetchLambda(viewModel, map, null));
    }

    /**
     * 获取蓝牙管理类实例
     */
    public final BleDeviceManager2 getBleManager() {
        return bleManager;
    }

    /**
     * 获取ViewModel实例
     */
    public final DeviceTypeModel getViewModel() {
        return viewModelLazy.getValue();
    }

    /**
     * 获取返回按钮实例
     */
    public final ImageView getBackButton() {
        return backButton;
    }

    /**
     * 获取回调监听
     */
    public final BleCallback getBleCallback() {
        return bleCallback;
    }

    /**
     * 获取设备列表控件
     */
    public final RecyclerView getDeviceRecyclerView() {
        return deviceRecyclerView;
    }

    /**
     * Initializes Bluetooth through the manager, then launches the group fetch with a one-entry
     * map; it is called from initData when both permissions are held and from
     * onRequestPermissionsResult when none were denied.
     */
    public final void startBleScan() {
        getBleManager().initBluetooth(getApplicationContext());
        HashMap map = MapsKt.hashMapOf(new Pair[]{
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""))
        });
        DeviceTypeModel viewModel = getViewModel();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new DeviceTypeGetAllDeviceGroupCoroutine(viewModel, map, null));
    }

    @Override 
    public int getLayoutId() {
        return R.layout.activity_device_type_list;
    }

    public final VerticalTabLayout getCategoryTabLayout() {
        return categoryTabLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the callback added in initData.
        getBleManager().stateListeners.remove(getBleCallback());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != permissionRequestCode) {
            return;
        }
        // An empty grantResults array means the request was cancelled; then neither the scan nor
        // the dialog happens.
        if (grantResults.length > 0) {
            ArrayList deniedPermissions = new ArrayList();
            int index = 0;
            int lastIndex = grantResults.length - 1;
            if (lastIndex >= 0) {
                int i;
                // Walks every index from 0 to lastIndex and collects each permission whose result
                // is nonzero; for grantResults {0, -1} only the second permission is added.
                do {
                    i = index + 1;
                    if (grantResults[index] != 0) {
                        deniedPermissions.add(permissions[index]);
                    }
                    index = i;
                } while (i <= lastIndex);
            }
            if (deniedPermissions.isEmpty()) {
                startBleScan();
            } else {
                // The ObjectRef lets DialogDismissListener reach the dialog it has to dismiss.
                final Ref.ObjectRef<ConfirmDialog> dialog = new Ref.ObjectRef<>();
                final ConfirmDialog confirmDialog = new ConfirmDialog(getContext2());
                dialog.element = confirmDialog;
                // Dismissing the dialog also finishes the activity, so refusing a permission
                // closes this screen.
                confirmDialog.listener = new DialogDismissListener(dialog, this);
                confirmDialog.show();
                // Appends a label for each denied permission that matches one of the two compared
                // values; any other permission adds nothing.
                String permissionsStr = "";
                Iterator it = ((ArrayList) deniedPermissions).iterator();
                while (it.hasNext()) {
                    String permission = (String) it.next();
                    if (Intrinsics.areEqual(permission, StringDecoder.decode(new byte[]{}, ""))) {
                        permissionsStr = Intrinsics.stringPlus(permissionsStr, StringDecoder.decode(new byte[]{}, ""));
                    } else if (Intrinsics.areEqual(permission, StringDecoder.decode(new byte[]{}, ""))) {
                        permissionsStr = Intrinsics.stringPlus(permissionsStr, StringDecoder.decode(new byte[]{}, ""));
                    }
                }
                // Drops the first character of the joined labels before they go into the message.
                String permissionsStr2 = permissionsStr.substring(1);
                // The message is built in three steps: a builder started from decoded text, the
                // labels appended, then more decoded text appended before build.
                StringBuilder builder = CommonUtils.newBuilderAfterDecode(new byte[]{}, "");
                CommonUtils.appendDecodedPair(new byte[]{}, "", builder, permissionsStr2);
                String msg = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", builder);
                ConfirmDialog dialog2 = dialog.element;
                // The message is set after show, and only when the holder still has a dialog.
                if (dialog2 != null) {
                    TextView messageView = dialog2.messageView;
                    messageView.setText(msg);
                }
            }
        }
    }

    /**
     * Of its events, only onSystemIntent does any work; every other method here is left empty.
     */
    public final class BleCallback implements DeviceEventListener {

        @Override
        public void onDevicesScanned(List<? extends ScanBluetoothDevice> devices) {
        }

        /**
         * 没有Intent时提示，否则启动对应页面
         */
        @Override
        public void onSystemIntent(Intent intent) {
            // A null intent gives a toast; otherwise the intent is launched through
            // resultLauncher, so its result reaches ScanResultHandler.
            if (intent == null) {
                CommonUtils.showToast(new byte[]{}, "", DevcieTypeListActivity.this.getBaseContext(), 1);
            } else {
                DevcieTypeListActivity.this.resultLauncher.launch(intent, null);
            }
        }

        @Override
        public void onConnectStateChanged(int status, String iccId, String deviceSn) {
        }

        /**
         * 无法获取设备支持的能力
         */
        @Override
        public void noGetDeviceSupportInfor(AbilitySupportBean result) {
        }

        @Override
        public void onDeviceSendResult(String result) {
        }

        @Override
        public void onBleStateReset() {
        }

    }
}
