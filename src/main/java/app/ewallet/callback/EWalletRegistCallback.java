/*
 * Handles the e-wallet registration reply. On retCode 1 it saves prefValue and, when present, the
 * returned unionid to shared preferences and posts event 10001. It then closes this activity and
 * any open IDCertActivity and opens ArriveStationAddOilActivity. Any other code shows the server
 * message, and a network failure shows the exception text.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.SaveCsrsmyResult;
import com.mellavan.mssclient.ewallet.IDCertActivity;
import com.mellavan.mssclient.ewallet.RegistEWalletActivityNew;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import events.bus.core.EventDispatcher;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class EWalletRegistCallback extends ApiClient.Callback {

    public final RegistEWalletActivityNew activity;
    /**
     * Written to shared preferences only after a successful registration; this class sends it
     * nowhere.
     */
    public final String prefValue;

    public EWalletRegistCallback(RegistEWalletActivityNew act, String val) {
        activity = act;
        prefValue = val;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String body) {
        SaveCsrsmyResult result = AppUtils.fromJson(body, SaveCsrsmyResult.class);
        if (result != null) {
            if (result.getRetCode() == 1) {
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), prefValue);
                // A null or empty unionid skips this write, so whatever value was stored under
                // that key before is left in place.
                if (!TextUtils.isEmpty(result.getData().getUnionid()))
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), result.getData().getUnionid());

                // Listeners on the dispatcher learn of the registration through code 10001 before
                // any screen is closed.
                EventDispatcher.getInstance().post(new EventMessage(10001));
                int flag = StringConstants.flag;
                if (IDCertActivity.currentActivity != null)
                    IDCertActivity.currentActivity.finish();
                // finish() only schedules the close, so this activity is still usable as the
                // context for the intent started just after.
                activity.finish();
                Intent intent = new Intent(activity, ArriveStationAddOilActivity.class);
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(holder);
    }
}
