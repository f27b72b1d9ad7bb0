/*
 * Handles the reply to a request made from ArriveStationAddOilActivity. A failure shows the
 * exception text. A reply with no usable data opens ID certification. Otherwise the data field is
 * decrypted and parsed into a list of CsrInfo records. If exactly one record is present, its
 * fields go into shared preferences and the activity reloads the account. Every path starts by
 * calling dismissDialogs, so the activity's dialogs close whatever the outcome.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.CsrInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.IDCertActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import app.json.JsonUtils.JsonParser;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class ArriveStationAddOilCallback extends ApiClient.Callback {

    /**
     * Target of every toast, navigation, finish and account reload below; the callback keeps a
     * strong reference to it for as long as the callback lives.
     */
    public final ArriveStationAddOilActivity arriveActivity;

    public ArriveStationAddOilCallback(ArriveStationAddOilActivity activity) {
        this.arriveActivity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        arriveActivity.dismissDialogs();
        // The exception's string form is shown as a short toast; nothing is retried.
        Toast.makeText(arriveActivity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String responseBody) {
        arriveActivity.dismissDialogs();
        RequestResultInfo requestResultInfo = AppUtils.fromJson3(responseBody, RequestResultInfo.class);
        // A body that fails to parse (null) or carries an empty data field counts as the user
        // having no record. The certification screen opens and nothing is stored.
        if (requestResultInfo == null || TextUtils.isEmpty(requestResultInfo.getData())) {
            // 跳至 实名认证页面
            Intent intent = new Intent(arriveActivity, IDCertActivity.class);
            arriveActivity.startActivity(intent);
            return;
        }

        int i = StringConstants.freeConfirm;

        try {
            // The data field is decrypted with the sysKey from the same reply. The plain text is
            // JSON in which one field holds the record list as a nested JSON string.
            String csrInfoListJson = CipherUtils.decryptField(
                    requestResultInfo.getSysKey(), requestResultInfo.getData()
            );

            // The looked-up value is cast to String, so a value of another type throws
            // ClassCastException, which ends in the catch below.
            String dataJson = (String) JsonParser.parseObject(csrInfoListJson)
                    .get(StringDecoder.decode(new byte[]{}, ""));
            ConfigHolder config = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(config);

            // The TypeToken subclass captures List<CsrInfo>, so the element type survives erasure
            // and reaches fromJsonList.
            Type type = new CsrInfoListTypeToken(this).getType();
            List<CsrInfo> csrInfoList = AppUtils.fromJsonList(dataJson, type);

            // More than one record is refused: a short message shows and the activity finishes
            // without storing anything. For example, a list of 2 leads to toast, finish and
            // return.
            if (csrInfoList != null && csrInfoList.size() > 1) {
                // 存在多条数据时提示并关闭页面
                Toast.makeText(arriveActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                arriveActivity.finish();
                return;
            }
            // Only a list of exactly one record gets here, since sizes above 1 returned earlier.
            // An empty or null list skips storage and leaves the page open.
            if (csrInfoList != null && csrInfoList.size() > 0) {
                CsrInfo csrInfo = csrInfoList.get(0);
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getCertNo());
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getOrgCode());
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getSysUserCode());
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getName());
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getMchCode());
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getOrgName());
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getIsFreePwd());
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getIsNfc());
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getCsrEffectDate());

                // Called only after all nine preference writes have been issued.
                arriveActivity.loadAccount();

                csrInfo.getIsFreePwd();

                // freeConfirm is a shared static, so every later reader of
                // StringConstants.freeConfirm sees this record's value.
                StringConstants.freeConfirm = csrInfo.getIsFreeConfirm();
            }
        } catch (Exception e) {
            // Any failure in decryption, parsing or the cast is only printed. The user gets no
            // message and the activity stays open.
            e.printStackTrace();
        }
    }
}
