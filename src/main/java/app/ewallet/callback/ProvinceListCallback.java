/*
 * Loads the province list for ChangeOpenprvActivity and lets the user pick one. After the dialogs
 * are closed, a reply with the success code is parsed into ProvinceInfo items through
 * ProvinceListType. Items whose org code equals StringConstants.getOrgCode() are removed, and the
 * rest are shown in a ListPickerDialog whose pick goes to ProvinceSelectHandler. Other codes show
 * the server message, and a body that cannot be parsed shows a fixed message.
 */
package app.ewallet.callback;

import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import com.mellavan.mssclient.bean.ProvinceInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.ChangeOpenprvActivity;
import ui.picker.view.dialog.ListPickerDialog;
import selbevia.obfuscator.StringDecoder;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import http.HttpCall;

public class ProvinceListCallback extends ApiClient.Callback {
    public final ChangeOpenprvActivity activity;
    public ProvinceListCallback(ChangeOpenprvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String res) {
        activity.dismissDialogs();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        RequestResultInfo requestResultInfo = AppUtils.fromJson(res, RequestResultInfo.class);
        if (requestResultInfo != null) {
            if (requestResultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                List list = AppUtils.fromJsonList(requestResultInfo.getData(), new ProvinceListType(ProvinceListCallback.this).getType());
                if (list != null && list.size() > 0) {
                    //去掉当前所在的省份
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ProvinceInfo item = (ProvinceInfo) iterator.next();
                        if (item.getOrgCode().equals(StringConstants.getOrgCode())) {
                            iterator.remove();
                        }
                    }
                    // The size check ran before the removal, so if the current province was the
                    // only entry, the picker still opens with an empty list.
                    ListPickerDialog picker = new ListPickerDialog<>(activity, list);
                    picker.dialog.setCanceledOnTouchOutside(true);
                    picker.setLineSpacing(1.0F);
                    // Colors are packed ARGB ints: -1776412 is 0xFFE4E4E4, a light gray, and the
                    // same value is used for the dividers below.
                    picker.setTopLineColor(-1776412);
                    picker.dividerColor = -1776412;
                    picker.setTopPadding(0);
                    picker.setTitleText(StringDecoder.decode(new byte[]{}, ""));
                    picker.titleTextSize = 16;
                    // -65536 is 0xFFFF0000, so the selected item is drawn in opaque red.
                    picker.selectedTextColor = -65536;
                    picker.visibleOffset = 3;
                    picker.dividerEnabled = true;
                    picker.dividerRatio = 3.0F;
                    picker.itemTextSize = 16;
                    picker.onItemPickListener = new ProvinceSelectHandler(activity);
                    picker.show();
                    // Both buttons are colored after show(), with -13421773, which is 0xFF333333,
                    // a dark gray.
                    picker.getCancelButton().setTextColor(-13421773);
                    picker.getSubmitButton().setTextColor(-13421773);
                }
            } else {
                Toast.makeText(activity, requestResultInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }

    }
}
