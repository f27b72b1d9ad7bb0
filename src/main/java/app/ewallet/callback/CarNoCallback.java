/*
 * Parses a server reply. When the retCode is 1 and the data is non-empty, it stores the data as an
 * integer in the static MyCarNoActivity.MAX_CAR_COUNT. Network failures are ignored and keep the
 * previous limit.
 */
package app.ewallet.callback;

import android.text.TextUtils;

import com.mellavan.mssclient.bean.CacheUserPayInfo;
import com.mellavan.mssclient.ewallet.MyCarNoActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import http.HttpCall;

public class CarNoCallback extends ApiClient.Callback {

    public CarNoCallback(MyCarNoActivity activity) {
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
    }

    @Override
    public void onSuccess(String result) {
        CacheUserPayInfo cacheUserPayInfo = AppUtils.fromJson3(result, CacheUserPayInfo.class);
        if (cacheUserPayInfo != null) {
            int retCode = cacheUserPayInfo.getRetCode();
            if (retCode == 1) {
                String data = cacheUserPayInfo.getData();
                if (!TextUtils.isEmpty(data)) {
                    // Integer.parseInt throws NumberFormatException for non-numeric data and it is
                    // not caught here; data "3" sets the limit to 3.
                    MyCarNoActivity.MAX_CAR_COUNT = Integer.parseInt(data);
                }
            }
        }
    }
}
