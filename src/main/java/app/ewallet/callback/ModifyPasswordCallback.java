/*
 * Handles the reply to a request from ModifyPasswordActivity after dismissing its dialogs. The
 * body is parsed into RequestResultInfo. CipherUtils decrypts its data field with its sysKey, the
 * result is parsed into a map, and one entry is read as a JSON list of CsrInfo. More than one
 * entry shows a message and closes the screen; exactly one fills the masked phone view. Any
 * exception in this chain is caught and only printed.
 */
package app.ewallet.callback;

import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.CsrInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.ModifyPasswordActivity;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.json.JsonUtils.ResponseParser;
import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class ModifyPasswordCallback extends ApiClient.Callback {
    public final ModifyPasswordActivity activity;

    public ModifyPasswordCallback(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissDialogs();
        RequestResultInfo requestResultInfo = AppUtils.fromJson3(result, RequestResultInfo.class);
        // A null parse result or empty data skips the whole step, leaving the screen as it is.
        if (requestResultInfo != null && !TextUtils.isEmpty(requestResultInfo.getData())) {
            try {
                String csrJson = (String) ResponseParser.parseToMap(CipherUtils.decryptField(requestResultInfo.getSysKey(), requestResultInfo.getData()))
                        .get(StringDecoder.decode(new byte[]{}, ""));
                ConfigHolder config = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(config);
                // The type from CsrListToken tells fromJsonList which generic list to build from
                // csrJson.
                List<CsrInfo> list = AppUtils.fromJsonList(csrJson, new CsrListToken(this).getType());
                // Exactly two or more entries close the screen; a list of one falls through to the
                // masking branch.
                if (list != null && list.size() > 1) {
                    Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    // A null or empty list leaves the phone view unchanged.
                    if (list != null && list.size() > 0) {
                        CsrInfo csrInfo = list.get(0);
                        // 手机号第 4 至 7 位被替换
                        String phone = csrInfo.getMobilePhone().substring(0, 3) + StringDecoder.decode(new byte[]{}, "") + csrInfo.getMobilePhone().substring(7, csrInfo.getMobilePhone().length());
                        activity.maskedPhoneText.setText(phone);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
