/*
 * Handles the HTTP result that supplies account data to AddOilRecordDetailActivity, and both
 * outcomes first close the activity's dialogs. On success it parses the JSON envelope and compares
 * its code with an expected value. It then decrypts the data field with the response's sysKey and
 * turns one field of the decrypted JSON into a list of MyAccountInfo through MyAccountListToken.
 * The first entry becomes activity.accountInfo, which RechargeConfirmCallback later passes to the
 * recharge screen.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordDetailActivity;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.json.JsonUtils;
import app.location.gps.CipherUtils;
import app.net.callback.ApiClient;
import com.dravavio.comm.util.LogUtil;
import app.json.JsonUtils.JsonParser;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class AddOilDetailCallback extends ApiClient.Callback {
    public final AddOilRecordDetailActivity activity;

    public AddOilDetailCallback(AddOilRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String response) {
        // Dismissed before parsing so the dialogs close even when the response is rejected or
        // unreadable.
        activity.dismissDialogs();
        RequestResultInfo info = JsonUtils.parseObject(response, RequestResultInfo.class);
        // A null envelope or a different code returns without touching accountInfo.
        if (info != null && info.getCode().equals(StringDecoder.decrypt(new byte[]{}, ""))) {
            String decrypted = CipherUtils.decryptField(info.getSysKey(), info.getData());
            try {
                List<?> list = AppUtils.fromJsonList((String) JsonParser.parseObject(decrypted)
                        .get(StringDecoder.decrypt(new byte[]{}, "")),
                        new MyAccountListToken(this).getType());
                LogUtil logger = LogUtil.INSTANCE;
                StringDecoder.decrypt(new byte[]{}, "");
                StringDecoder.decrypt(new byte[]{}, "");
                list.toString();
                Objects.requireNonNull(logger);
                // An empty list keeps the previous accountInfo; for example [] sets nothing, while
                // [a, b] stores a.
                if (list.size() > 0) {
                    activity.accountInfo = (MyAccountInfo) list.get(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
