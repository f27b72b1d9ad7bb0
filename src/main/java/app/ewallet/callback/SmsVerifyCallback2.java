/*
 * Handles the reply to the SMS code check on the SMS verification screen. When retCode is 1 it
 * saves the activity's certificate csrSmy, and the returned unionid if present, in shared
 * preferences. It then posts event 10001 on the default EventBus, finishes any open ID
 * certification and secure-login screens and this one, and starts the arrive-station refuel
 * screen. Other codes show the server message, and failures show the exception text.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.SaveCsrsmyResult;
import com.mellavan.mssclient.ewallet.IDCertActivity;
import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;
import com.mellavan.mssclient.ewallet.SmsVerificationActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.io.IOException;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import okhttp3.Call;
import selbevia.obfuscator.StringDecoder;

// Callback for SMS verification completion: save the returned ids and open the refuel screen
public class SmsVerifyCallback2 extends ApiClient.Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String responseJson) {
        SaveCsrsmyResult saveCsrsmyResult =
                AppUtils.fromJson3(responseJson, SaveCsrsmyResult.class);
        if (saveCsrsmyResult != null) {
            if (saveCsrsmyResult.getRetCode() == 1) {
                // The stored csrSmy comes from the activity's certInfo, not from the reply.
                SharedPrefsHelper.put(
                        StringDecoder.decode(new byte[] {}, ""),
                        activity.certInfo.getCsrSmy());
                // getData is used directly; unionid is stored only when non-empty, so otherwise
                // any earlier stored value stays.
                if (!TextUtils.isEmpty(saveCsrsmyResult.getData().getUnionid())) {
                    SharedPrefsHelper.put(
                            StringDecoder.decode(new byte[] {}, ""),
                            saveCsrsmyResult.getData().getUnionid());
                }
                // The event is posted before any of the screens below are finished.
                EventBus.getDefault().post(new EventMessage(10001));
                int code = StringConstants.defaultCode;
                // The static current-activity fields may be null when those screens are not open,
                // hence the checks.
                if (IDCertActivity.currentActivity != null) {
                    IDCertActivity.currentActivity.finish();
                }
                if (SecureLoginVerificationActivity.currentInstance != null) {
                    SecureLoginVerificationActivity.currentInstance.finish();
                }
                activity.finish();
                // finish only schedules the close, so this activity can still launch the refuel
                // screen afterwards.
                activity.startActivity(
                        new Intent(activity, ArriveStationAddOilActivity.class));
            } else {
                Toast.makeText(activity, saveCsrsmyResult.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        // Runs after every reply, parsed or not; requireNonNull throws NullPointerException if the
        // config holder instance is unset.
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[] {}, "");
        Objects.requireNonNull(configHolder);
    }

    public SmsVerifyCallback2(com.mellavan.mssclient.ewallet.SmsVerificationActivity activity) {
        this.activity = activity;
    }

    public final SmsVerificationActivity activity;
}
