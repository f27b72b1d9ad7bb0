/*
 * Handles a payment check reply for a bound card. After the dialogs close, a result with code 0
 * has its data string parsed and one integer field read from it. A value of 1 opens
 * PutinPasswrodNocardPayActivity with the card info and a flag of 1, and any other value toasts
 * getSuccess().
 */
package app.ewallet.callback;

import android.content.Intent;
import android.widget.Toast;

import com.mellavan.mssclient.bean.BaseBandedOilCardResult;
import com.mellavan.mssclient.ewallet.BandedAddOilCardDetailActivity;
import com.mellavan.mssclient.ewallet.PutinPasswrodNocardPayActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.json.JsonUtils.ResponseParser;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class BandedCardPayCallback extends ApiClient.Callback {

    public final BandedAddOilCardDetailActivity payActivity;

    public BandedCardPayCallback(BandedAddOilCardDetailActivity activity) {
        payActivity = activity;
    }

    @Override
    public void onSuccess(String response) {
        payActivity.dismissDialogs();
        BaseBandedOilCardResult result = AppUtils.fromJson3(response, BaseBandedOilCardResult.class);
        // Success here is code 0, unlike the status 1 checked by the sibling callbacks. A null or
        // nonzero result returns with no message.
        if (result == null || result.getCode() != 0) {
            return;
        }

        if (ResponseParser.parse(result.getData()).getInteger(StringDecoder.decode(new byte[]{}, "")).intValue() == 1) {
            Intent intent = new Intent(payActivity, PutinPasswrodNocardPayActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), payActivity.cardInfo);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 1);
            payActivity.startActivity(intent);
        } else {
            Toast.makeText(payActivity, result.getSuccess(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // A network failure only closes the dialogs.
        payActivity.dismissDialogs();
    }

}
