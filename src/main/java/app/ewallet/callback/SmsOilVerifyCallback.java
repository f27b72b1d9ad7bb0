/*
 * Handles the reply to the oil-card SMS code check. On status 1 it opens a loading dialog and
 * sends a second request to enable the cash reserve, and CashReserveCallback2 handles that reply.
 * The request holds the current date and time in two formats, the card number, identity type and
 * certificate number from the activity's cardInfo, and several constants. Other statuses show the
 * server message. A reply that cannot be parsed shows a fixed decoded message.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.SmsOilVerificationActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.json.JsonUtils;
import okhttp3.Call;
import selbevia.obfuscator.StringDecoder;

// Callback for the oil-card SMS verification: on success start the cash-reserve enablement flow, on error show the message
public class SmsOilVerifyCallback extends ApiClient.Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String responseJson) {
        // Dialogs are closed before parsing, so each branch starts clean; the success branch then
        // opens a new one for the follow-up request.
        activity.dismissDialogs();
        BaseResultInfo baseResultInfo =
                AppUtils.fromJson3(responseJson, BaseResultInfo.class);
        if (baseResultInfo != null) {
            if (baseResultInfo.getStatus() == 1) {
                // SMS verification succeeded – notify the server to enable cash reserve
                SmsOilVerificationActivity mActivity = activity;
                mActivity.showLoadingDialog();
                JsonUtils.ParamMap paramMap = new JsonUtils.ParamMap();
                // One Date feeds both formatters, so the date and time fields describe the same
                // moment.
                Date date = new Date();
                SimpleDateFormat format1 =
                        new SimpleDateFormat(StringDecoder.decode(new byte[] {}, ""));
                SimpleDateFormat format2 =
                        new SimpleDateFormat(StringDecoder.decode(new byte[] {}, ""));
                String dateStr = format1.format(date);
                String timeStr = format2.format(date);
                ConfigHolder configHolder = ConfigHolder.instance;
                StringDecoder.decode(new byte[] {}, "");
                StringDecoder.decode(new byte[] {}, "");
                StringDecoder.decode(new byte[] {}, "");
                Objects.requireNonNull(configHolder);
                paramMap.put(StringDecoder.decode(new byte[] {}, ""), dateStr);
                paramMap.put(StringDecoder.decode(new byte[] {}, ""), timeStr);
                // cardInfo is read without a null check, so it has to be set on the activity
                // before this reply arrives.
                paramMap.put(
                        StringDecoder.decode(new byte[] {}, ""),
                        mActivity.cardInfo.getCardno());
                paramMap.put(
                        StringDecoder.decode(new byte[] {}, ""),
                        StringConstants.getStringSixteen());
                paramMap.put(
                        StringDecoder.decode(new byte[] {}, ""),
                        StringConstants.getStringSeven());
                paramMap.put(
                        StringDecoder.decode(new byte[] {}, ""),
                        mActivity.cardInfo.getIdentitytype());
                paramMap.put(
                        StringDecoder.decode(new byte[] {}, ""),
                        mActivity.cardInfo.getCertnum());
                // The same getStringSeven value is also sent under an earlier key.
                paramMap.put(
                        StringDecoder.decode(new byte[] {}, ""),
                        StringConstants.getStringSeven());
                // Posted through the shared ApiClient; CashReserveCallback2 closes the dialog
                // opened above in both of its paths.
                ApiClient.getInstance()
                        .postWithTimestamp(
                                StringConstants.submitUrl,
                                paramMap,
                                new CashReserveCallback2(mActivity));
            } else {
                // Any status other than 1, including 0, shows the server message and keeps the
                // screen open.
                Toast.makeText(activity, baseResultInfo.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(
                            activity,
                            StringDecoder.decode(new byte[] {}, ""),
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public SmsOilVerifyCallback(SmsOilVerificationActivity activity) {
        this.activity = activity;
    }

    public final SmsOilVerificationActivity activity;
}
