/*
 * Applies the oil type chosen in a picker. The finish button records the entry at the picker's
 * selected index as selectedOilType and posts its oil type code and the configured car number type
 * to ApiConfig.BALANCE_URL. A BalanceCallback then fills the amount field, and the type name is
 * shown. Every click then dismisses the popup window.
 */
package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.OilTypeInfo;
import com.mellavan.mssclient.ewallet.BindingCarNoActivity;

import app.json.JsonUtils.ParamMap;
import app.client.core.config.ApiConfig;
import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;
import app.net.callback.ApiClient;
import ui.picker.view.dialog.ListPickerDialog;
import selbevia.obfuscator.StringDecoder;

public class OilTypeClickListener implements ItemClickListener {

    public final BindingCarNoActivity activity;
    public final ListPickerDialog holder;

    public OilTypeClickListener(BindingCarNoActivity activity, ListPickerDialog holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onItemClick(DialogHandle dialog, View view) {
        int viewId = view.getId();
        if (viewId == R.id.icon_close) {

        } else if (viewId == R.id.finish) {
            int pos = holder.selectedIndex;
            if (null != activity.selectedOilType) {
                OilTypeInfo ot = activity.oilTypes.get(pos);
                // An entry whose code equals the current selection keeps the existing object, so
                // the request below uses the earlier entry with that code.
                if (!ot.getOilTypeCode().equals(activity.selectedOilType.getOilTypeCode())) {
                    activity.selectedOilType = ot;
                }
            } else {
                activity.selectedOilType = activity.oilTypes.get(pos);
            }
            OilTypeInfo oilType = activity.selectedOilType;
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), oilType.getOilTypeCode());
            params.put(StringDecoder.decode(new byte[]{}, ""), ApiConfig.getCarNoType());
            // The balance request goes out on every finish click, even when the oil type did not
            // change.
            ApiClient.getInstance().postWithTimestamp(ApiConfig.BALANCE_URL, params,
                    new BalanceCallback(activity));
            activity.oilTypeText.setText(this.activity.selectedOilType.getOilTypeName());
        }
        activity.popupWindow.dismiss();
    }
}
