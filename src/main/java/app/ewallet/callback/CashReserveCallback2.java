/*
 * Receives the server reply to the cash-reserve enablement request that is sent after the oil-card
 * SMS check passes. Every reply or failure first closes the activity's loading dialogs. A parsed
 * reply whose response code matches a decoded constant shows a fixed toast and finishes the
 * activity; any other code shows the server message. A transport failure only closes the dialogs
 * and shows no toast.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.EnabledCashReservefInfo;
import com.mellavan.mssclient.ewallet.SmsOilVerificationActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import okhttp3.Call;
import selbevia.obfuscator.StringDecoder;

// Callback for registering cash-reserve enablement: on success finish the activity, otherwise show the response message
public class CashReserveCallback2 extends ApiClient.Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        // On a network error the user stays on the screen with no message.
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String responseJson) {
        activity.dismissDialogs();
        EnabledCashReservefInfo enabledCashReservefInfo =
                AppUtils.fromJson3(responseJson, EnabledCashReservefInfo.class);
        // A reply that does not parse yields null and is dropped without a toast, so the screen
        // stays open.
        if (enabledCashReservefInfo != null) {
            // Only an exact string match counts as success; every other code falls to the message
            // branch.
            if (enabledCashReservefInfo
                    .getResponseCode4()
                    .equals(StringDecoder.decode(new byte[] {}, ""))) {
                Toast.makeText(
                                activity,
                                StringDecoder.decode(new byte[] {}, ""),
                                Toast.LENGTH_SHORT)
                        .show();
                activity.finish();
            } else {
                Toast.makeText(activity, enabledCashReservefInfo.getMessage(), Toast.LENGTH_SHORT)
                        .show();
            }
            // Runs after either branch; requireNonNull throws NullPointerException if the shared
            // config holder instance is unset.
            ConfigHolder configHolder = ConfigHolder.instance;
            StringDecoder.decode(new byte[] {}, "");
            StringDecoder.decode(new byte[] {}, "");
            enabledCashReservefInfo.toString();
            Objects.requireNonNull(configHolder);
        }
    }

    public CashReserveCallback2(SmsOilVerificationActivity activity) {
        this.activity = activity;
    }

    public final SmsOilVerificationActivity activity;
}
