/*
 * Handles the response to the device-type list request made for
 * AddCarElectronicEquipmentsActivity. On success it turns each entry of the response's data map
 * into a CarDeviceListBean and loads that list into a ListPickerDialog. It then shows the picker
 * inside a dialog whose click listener shares the same list and picker. The built dialog is stored
 * in activity.helper, where DeviceItemClickListener later dismisses it. A failed call, a status
 * other than 1 or an unparsable body ends in a short toast.
 */
package app.ewallet.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.bean.CarDeviceListBean;
import com.mellavan.mssclient.ewallet.AddCarElectronicEquipmentsActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogViewWrapper;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import http.HttpCall;
import ui.picker.view.dialog.ListPickerDialog;
import selbevia.obfuscator.StringDecoder;

/**
 * 获取设备类型列表回调
 */
public class DeviceListCallback extends ApiClient.Callback {

    public final AddCarElectronicEquipmentsActivity activity;

    public DeviceListCallback(AddCarElectronicEquipmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // Loading dialogs are closed before the toast so the error is not hidden behind them; the
        // text is the exception's toString, and duration 0 is Toast.LENGTH_SHORT.
        this.activity.dismissDialogs();
        Toast.makeText(this.activity, e.toString(), 0).show();
    }

    @Override
    public void onSuccess(String responseBody) {
        this.activity.dismissDialogs();
        StringDecoder.decode(new byte[]{}, "");
        Map response = (Map) ResponseParser.parse(responseBody);
        if (response != null) {
            // equals(1) compares against a boxed Integer, so the status counts as success only
            // when the parser produced an Integer 1, not a Long or the string "1".
            if (response.get(StringDecoder.decode(new byte[]{}, "")).equals(1)) {
                ParamMap data = (ParamMap) response.get(StringDecoder.decode(new byte[]{}, ""));
                // A missing data entry returns without a dialog or a toast.
                if (data != null) {
                    // Round-trips data through JSON to get a plain Map, where each key becomes a
                    // device type and its value the display name, so {"3": "Truck"} yields one
                    // bean with type "3" and name "Truck"; beans follow the map's key order.
                    Map dataMap = (Map) ResponseParser.parse(data.toJson());
                    List devices = new ArrayList();
                    for (Object key : dataMap.keySet()) {
                        CarDeviceListBean device = new CarDeviceListBean();
                        device.setDeviceType(key.toString());
                        device.setDeviceTypeName(dataMap.get(key).toString());
                        devices.add(device);
                    }
                    ListPickerDialog adapter = new ListPickerDialog(this.activity, devices);
                    adapter.setTitleRes(2131820551);
                    adapter.textSize = 18;
                    adapter.setDefaultIndex(0);
                    int devTextColor = this.activity.getResources().getColor(2131099954);
                    adapter.textColor = devTextColor;
                    adapter.setDividerColor(-3355444);
                    View pickerView = adapter.buildView();
                    AppUtils.hideSoftInput(this.activity);
                    DialogBuilder builder = new DialogBuilder(this.activity);
                    View titleView = LayoutInflater.from(this.activity).inflate(2131493042, null);
                    DialogViewWrapper wrapper = new DialogViewWrapper(titleView);
                    View contentView = wrapper.rootView;
                    LinearLayout content = (LinearLayout) contentView.findViewById(2131297765);
                    TextView titleText = (TextView) contentView.findViewById(2131298711);
                    String devTypeTitle = StringDecoder.decode(new byte[]{}, "");
                    titleText.setText(devTypeTitle);
                    content.addView(pickerView);
                    builder.contentWrapper = wrapper;
                    builder.cancelable = true;
                    builder.setGravity(80);
                    builder.setPadding(20, 0, 20, 20);
                    builder.backgroundColor = 2131099815;
                    // The listener gets this same adapter and list, so the picker's position
                    // indexes directly into devices.
                    builder.itemClickListener = new DeviceItemClickListener(this.activity, adapter, devices);
                    this.activity.helper = builder.build();
                    this.activity.helper.show();
                    return;
                }
                return;
            }
            // Any other status shows the response's message entry as a toast.
            String msg = response.get(StringDecoder.decode(new byte[]{}, "")).toString();
            Toast.makeText(this.activity, msg, 0).show();
            return;
        }
        String errorMsg = StringDecoder.decode(new byte[]{}, "");
        Toast.makeText(this.activity, errorMsg, 0).show();
    }
}
