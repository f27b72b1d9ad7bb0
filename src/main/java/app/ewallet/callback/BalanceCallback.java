/*
 * Fills the amount field of BindingCarNoActivity from the balance reply that OilTypeClickListener
 * requests. It divides the returned value by 100 before showing it. A network failure changes
 * nothing.
 */
package app.ewallet.callback;

import android.text.TextUtils;

import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.BindingCarNoActivity;

import java.io.IOException;
import java.math.BigDecimal;

import app.common.util.CommonUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import http.HttpCall;

public class BalanceCallback extends ApiClient.Callback {

    public final BindingCarNoActivity activity;

    public BalanceCallback(BindingCarNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String responseText) {
        ConfigHolder config = ConfigHolder.instance;
        BaseResultInfo result = (BaseResultInfo) CommonUtils.parseJson(new byte[]{}, "", config,
                responseText, BaseResultInfo.class);
        if (null != result) {
            int retCode = result.getRetCode();
            // Only retCode 1 updates the field; for example, data "2550" becomes BigDecimal 2550,
            // which is divided by 100 into 25.5 before it is written.
            if (retCode == 1) {
                String value = result.getData();
                // Empty or null data leaves the field as it was, and a non-numeric string makes
                // the BigDecimal constructor throw NumberFormatException.
                if (!TextUtils.isEmpty(value)) {
                    String data = CommonUtils.divideBy(100, new BigDecimal(value));
                    activity.amountEdit.setText(data);
                }
            }
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {

    }

}
