/*
 * Handles the response to a request sent from ConsumeInformActivity. Both callbacks close the
 * activity's progress dialog when it is showing, and a failure then toasts the exception text. A
 * success parses the body into MemberInboxInfo. When isSuccess() holds, it shows a toast, opens
 * ConsumeSuccessActivity and finishes the current activity; otherwise it toasts the server's error
 * message.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.mellavan.mssclient.bean.MemberInboxInfo;
import com.mellavan.mssclient.noninductiveaddoil.ConsumeInformActivity;
import com.mellavan.mssclient.noninductiveaddoil.ConsumeSuccessActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class ConsumeInformCallback extends ApiClient.Callback {

    public final ConsumeInformActivity hostActivity;

    public ConsumeInformCallback(ConsumeInformActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException throwable) {
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        throwable.toString();
        // If ConfigHolder.instance is null this throws before the dialog is dismissed, leaving it
        // on screen.
        Objects.requireNonNull(config);

        if (hostActivity.progressDialog != null && hostActivity.progressDialog.isShowing()) {
            hostActivity.progressDialog.dismiss();
        }
        Toast.makeText(hostActivity, throwable.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String response) {
        if (hostActivity.progressDialog != null && hostActivity.progressDialog.isShowing()) {
            hostActivity.progressDialog.dismiss();
        }

        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);
        MemberInboxInfo info = AppUtils.fromJson(response, MemberInboxInfo.class);

        if (info != null) {
            if (info.isSuccess()) {
                Toast.makeText(hostActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                // The success screen is started before finish(), so Back from it does not return
                // to this activity.
                Intent intent = new Intent(hostActivity, ConsumeSuccessActivity.class);
                hostActivity.startActivity(intent);
                hostActivity.finish();
            } else {
                Toast.makeText(hostActivity, info.getErrormsg(), Toast.LENGTH_SHORT).show();
            }

        } else {
            // Reached when parsing yields null; a generic message is shown and the activity stays
            // open.
            Toast.makeText(hostActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }
}
