/*
 * Handles the server reply to a card-binding request made from the no-card password payment
 * screen. The body is parsed into a result object, and a code of 0 either stops with a message
 * when the screen's pay mode is 2 or opens the density-free top-up screen with the screen's card
 * info. Network failures only show the exception text.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.widget.Toast;

import com.mellavan.mssclient.bean.BaseBandedOilCardResult;
import com.mellavan.mssclient.ewallet.NoCardAddOilDensityFreeActivity;
import com.mellavan.mssclient.ewallet.PutinPasswrodNocardPayActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class BandedCardCallback extends ApiClient.Callback {
    public final PutinPasswrodNocardPayActivity activity;
    public final String passwd;

    public BandedCardCallback(PutinPasswrodNocardPayActivity activity, String passwd) {
        this.activity = activity;
        this.passwd = passwd;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        Toast.makeText(this.activity, e.toString(), 0).show();
    }

    @Override
    public void onSuccess(String body) {
        BaseBandedOilCardResult result = AppUtils.fromJson(body, BaseBandedOilCardResult.class);
        if (result != null) {
            // A non-zero code shows the text from getSuccess, and a body that does not parse shows
            // nothing at all.
            if (result.getCode() == 0) {
                // Pay mode 2 ends here with a message and no navigation.
                if (this.activity.payMode == 2) {
                    Toast.makeText(this.activity, StringDecoder.decode(new byte[0], ""), 0).show();
                    return;
                }
                Intent intent = new Intent(this.activity, NoCardAddOilDensityFreeActivity.class);
                // The password is set on the card info before it goes into the intent, so the next
                // screen receives it.
                this.activity.cardInfo.setPasswd(this.passwd);
                intent.putExtra(StringDecoder.decode(new byte[0], ""), this.activity.cardInfo);
                this.activity.startActivity(intent);
                Toast.makeText(this.activity, StringDecoder.decode(new byte[0], ""), 0).show();
                return;
            }
            Toast.makeText(this.activity, result.getSuccess(), 0).show();
        }
    }
}
