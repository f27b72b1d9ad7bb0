/*
 * Handles the confirm click of the delete dialog. It shows the activity's loading dialog, then
 * joins three per-device fields of the chosen car into separator-joined strings. It packs those
 * strings with the car's own fields into a parameter map, wraps that map in an outer map, and
 * posts it to DELETE_CAR_URL with a CarNoDeleteCallback bound to the same activity. The activity,
 * car and dialog are fixed at construction, so every click sends the same car.
 */
package app.ewallet.callback;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.json.JsonUtils.ParamMap;

import com.mellavan.mssclient.bean.CarDeviceListBean;
import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.ewallet.DelectedCarNoActivity;

import java.util.List;

import selbevia.obfuscator.StringDecoder;

/**
 * Click listener for the dialog in DelectedCarNoActivity.
 * Posts the delete request for the selected car and dismisses the dialog.
 */
public class CarNoDeleteClickListener implements View.OnClickListener {

    /** Reference to the hosting activity. */
    public final DelectedCarNoActivity activity;

    /** The selected MyCarNoInfo to delete. */
    public final MyCarNoInfo carInfo;

    /** Dialog dismissed once the request has been sent. */
    public final Dialog tipDialog;

    /**
     * All three references are stored as given. onClick dereferences each of them, so none may be
     * null by the time the click arrives.
     */
    public CarNoDeleteClickListener(DelectedCarNoActivity activity,
                                    MyCarNoInfo carInfo,
                                    Dialog tipDialog) {
        this.activity = activity;
        this.carInfo  = carInfo;
        this.tipDialog = tipDialog;
    }

    @Override
    public void onClick(View v) {
        DelectedCarNoActivity self = activity;
        MyCarNoInfo carToDelete   = carInfo;

        int deletePosition = DelectedCarNoActivity.DEFAULT_INDEX;
        self.showLoadingDialog();

        // Collect the device data of this car for the deletion request
        String deviceType       = "";
        String deviceAccounts   = "";
        String deviceTypeNames  = "";

        List<CarDeviceListBean> deviceList;

        // 1. device type names
        deviceList = carToDelete.getCarDeviceList();
        if (deviceList != null) {
            deviceList.size();
        }
        StringBuffer typeSb = new StringBuffer();
        // The null test sits in the loop condition, so a null device list runs zero times. A list
        // of three devices appends three values, each followed by the separator.
        for (int i = 0; deviceList != null && i < deviceList.size(); i++) {
            typeSb.append(deviceList.get(i).getDeviceTypeName()).append(StringDecoder.decode(new byte[]{}, ""));
        }
        // The last character is removed only when something was appended, because deleteCharAt(-1)
        // on an empty buffer would throw. With no devices, deviceTypeNames stays an empty string.
        if (!TextUtils.isEmpty(typeSb.toString())) {
            typeSb.deleteCharAt(typeSb.length() - 1);
            deviceTypeNames = typeSb.toString();
        }

        // 2. device numbers
        deviceList = carToDelete.getCarDeviceList();
        if (deviceList != null) {
            deviceList.size();
        }
        StringBuffer acctSb = new StringBuffer();
        for (int i = 0; deviceList != null && i < deviceList.size(); i++) {
            acctSb.append(deviceList.get(i).getDeviceNo()).append(StringDecoder.decode(new byte[]{}, ""));
        }
        // Same guard as above: an empty buffer is never trimmed, and deviceAccounts stays empty.
        if (!TextUtils.isEmpty(acctSb.toString())) {
            acctSb.deleteCharAt(acctSb.length() - 1);
            deviceAccounts = acctSb.toString();
        }

        // 3. device types
        deviceList = carToDelete.getCarDeviceList();
        if (deviceList != null) {
            deviceList.size();
        }
        // nameSb collects getDeviceType values and ends up in deviceType, not in the type-name
        // string built in the first pass.
        StringBuffer nameSb = new StringBuffer();
        for (int i = 0; deviceList != null && i < deviceList.size(); i++) {
            nameSb.append(deviceList.get(i).getDeviceType()).append(StringDecoder.decode(new byte[]{}, ""));
        }
        if (!TextUtils.isEmpty(nameSb.toString())) {
            nameSb.deleteCharAt(nameSb.length() - 1);
            deviceType = nameSb.toString();
        }

        // Build the parameter map for the delete request
        ParamMap deleteParams = new ParamMap();
        // The map mixes car fields, the three joined device strings and fixed values. A car
        // without devices still sends all three device entries, as empty strings.
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), carToDelete.getCarAccreditID());
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), carToDelete.getUserid());
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), carToDelete.getCarNum());
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), deviceType);
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), deviceAccounts);
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), deviceTypeNames);
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), carToDelete.getOilTypeCode());
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), carToDelete.getOilTypeName());
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), carToDelete.getPreAmount());
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), carToDelete.getCarBrandId());
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), carToDelete.getCarBrandName());
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), carToDelete.getCarTypeName());
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), carToDelete.getCarTypeId());
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), carToDelete.getVechColor());
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), carToDelete.getIsdefault());
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), 0);
        deleteParams.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());

        // Wrap in the outer envelope
        ParamMap wrapper = new ParamMap();
        // The outer map gets one fixed pair first. putDecodedPair then adds deleteParams to
        // wrapper, and its return value is the object whose postWithTimestamp sends wrapper.
        wrapper.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.putDecodedPair(new byte[]{}, "", wrapper, deleteParams)
                .postWithTimestamp(StringConstants.DELETE_CAR_URL, wrapper, new CarNoDeleteCallback(self));

        // The dialog closes as soon as the post call returns, and the outcome is left to
        // CarNoDeleteCallback. The loading dialog shown at the start is not dismissed here.
        tipDialog.dismiss();
    }
}
