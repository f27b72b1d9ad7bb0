/*
 * Handles the reply to a no-card payment request from PutinPasswrodNocardPayActivity. Dialogs are
 * dismissed on every outcome, and a network failure toasts the exception text. A code of 0 in the
 * parsed BaseBandedOilCardResult opens NoCardAddOilDensityFreeActivity carrying the activity's
 * cardInfo. Any other code toasts getSuccess(), and a reply that parses to null is dropped without
 * feedback.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import com.mellavan.mssclient.bean.BaseBandedOilCardResult;
import com.mellavan.mssclient.ewallet.NoCardAddOilDensityFreeActivity;
import com.mellavan.mssclient.ewallet.PutinPasswrodNocardPayActivity;

import java.io.IOException;

import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class NoCardPayCallback extends ApiClient.Callback {

    public final PutinPasswrodNocardPayActivity activity;

    public NoCardPayCallback(PutinPasswrodNocardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();
        BaseBandedOilCardResult result = AppUtils.fromJson3(response, BaseBandedOilCardResult.class);
        if(result != null) {
            if(result.getCode() == 0) {
                Intent intent = new Intent(activity, NoCardAddOilDensityFreeActivity.class);
                // The receiving activity must read cardInfo under this same decoded key.
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.cardInfo);
                activity.startActivity(intent);
            }
            else {
                Toast.makeText(activity, result.getSuccess(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
