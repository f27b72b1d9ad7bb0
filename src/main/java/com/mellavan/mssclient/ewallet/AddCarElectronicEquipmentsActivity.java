/*
 * Collects a vehicle device and its number, then hands the completed device back by posting it on
 * the EventBus and finishing. Tapping the bind row posts a query with DeviceListCallback, which
 * receives this activity. The device field is not assigned in this file, so submit refuses to
 * continue until something else sets it. deviceType, read from the launching intent, holds type
 * codes that submit rejects.
 */
package com.mellavan.mssclient.ewallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CarDeviceListBean;

import org.greenrobot.eventbus.EventBus;
import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.ewallet.callback.DeviceListCallback;
import app.client.core.dialog.DialogHandle;
import app.net.callback.ApiClient;
import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

// 添加车辆电子设备
public class AddCarElectronicEquipmentsActivity extends BaseActivity {
    public TextView titleView2;
    public LinearLayout bindLayout;
    public EditText deviceNoEdit;
    public CarDeviceListBean device;
    public DialogHandle helper;
    public String deviceType;

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // This is null when the extra is absent. Submit tests it with TextUtils.isEmpty before
        // use, so a missing value disables the duplicate-type check.
        deviceType = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        titleView2 = (TextView) findViewById(R.id.tv_nfc);
        bindLayout = (LinearLayout) findViewById(R.id.rl_bind_switch);
        deviceNoEdit = (EditText) findViewById(R.id.edit_device_id);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        bindLayout.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.rl_bind_switch) {
            showLoadingDialog();
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            ApiClient.getInstance().postWithTimestamp(StringConstants.QUERY_SERVICE_URL, params, new DeviceListCallback(this));
        } else if (v.getId() == R.id.btn_submit) {
            String deviceNo = CommonUtils.getTrimmedText(deviceNoEdit);
            if (device == null) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(deviceNo)) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            // This is a substring test on the whole string: with deviceType "3,12", a device type
            // "12" is rejected, and so is "2".
            if(!TextUtils.isEmpty(deviceType) && deviceType.contains(device.getDeviceType())){
                Toast.makeText(this,StringDecoder.decode(new byte[]{}, "")+device.getDeviceTypeName()+StringDecoder.decode(new byte[]{}, ""),Toast.LENGTH_SHORT).show();
                return;
            }
            // The number is written into the chosen device object itself, so subscribers receiving
            // the posted event see it.
            device.setDeviceNo(deviceNo);

            EventBus.getDefault().post(device);
            finish();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_com_car_electronic_equipments;
    }
}
