/*
 * Handles the reply to an account query on the recharge screen. The reply's data is decrypted with
 * the sysKey sent beside it, one field of the decrypted JSON is read as a list of MyAccountInfo,
 * and the first entry's amount, turned from hundredths into whole units, is written to the
 * activity's tip TextView. Dialogs are dismissed on both paths, a transport error becomes a toast,
 * and a reply that fails to parse changes nothing.
 */
package app.ewallet.callback;

import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.RechargeActivity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.common.util.CommonUtils;
import app.json.JsonUtils;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class RechargeQueryCallback extends ApiClient.Callback {
    public final RechargeActivity activity;

    public RechargeQueryCallback(RechargeActivity activity) {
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
        RequestResultInfo info = AppUtils.fromJson3(result, RequestResultInfo.class);
        if (info != null) {
            String decoded = CipherUtils.decryptField(info.getSysKey(), info.getData());
            // MyAccountInfoListType2 supplies the generic list type for the parse; the field value
            // is cast to String, so it must be a JSON string holding the array.
            List<MyAccountInfo> infoList = AppUtils.fromJsonList((String) JsonUtils.parse(decoded).get(StringDecoder.decode(new byte[]{}, "")), new MyAccountInfoListType2(this).getType());
            ConfigHolder configHolder = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            infoList.toString();
            Objects.requireNonNull(configHolder);
            // An empty list leaves the tip view as it was; only the first entry is ever shown.
            if (infoList.size() > 0) {
                BigDecimal big = new BigDecimal(infoList.get(0).getAmount());
                // The amount is in hundredths, so "12345" becomes 123.45; division by 100 always
                // terminates, so this BigDecimal.divide does not throw.
                big = big.divide(new BigDecimal(100));
                TextView view = activity.tipView;
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(big.toString())));
                CommonUtils.appendAndSetText(new byte[]{}, "", builder, view);
            }
        }
    }
}
