/*
 * Handles the server's reply to an add-oil-card request started from BindAddOilCardActivityOld. On
 * success, the wrapper's data is run through ByteMapDecoder and then Base64-decoded. The result is
 * parsed as AddOilCardInfo and handed to BindAddOilCardSmsActivity in an Intent. Network failures,
 * non-success statuses and unparseable bodies each end in a toast.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.util.Base64;
import android.widget.Toast;

import com.mellavan.mssclient.bean.AddOilCardInfo;
import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.BindAddOilCardActivityOld;
import com.mellavan.mssclient.ewallet.BindAddOilCardSmsActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ByteMapDecoder;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class AddOilCardCallback extends ApiClient.Callback {

    /**
     * Serves as the Context for toasts and the Intent, and owns the dialogs closed on every reply.
     */
    public final BindAddOilCardActivityOld activity;

    public AddOilCardCallback(BindAddOilCardActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // Dialogs are closed first, so none stays open after a network error.
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String body) {
        activity.dismissDialogs();
        BaseResultInfo wrapper = AppUtils.fromJson3(body, BaseResultInfo.class);
        if (wrapper != null) {
            // Status 1 is the only success value; any other status shows the server's own message
            // instead.
            if (wrapper.getStatus() == 1) {
                // The payload is decoded in two stages: ByteMapDecoder output is turned into bytes
                // with the platform charset, then Base64-decoded.
                byte[] data = ByteMapDecoder.decode(wrapper.getData()).getBytes();
                byte[] parsedData = Base64.decode(data, Base64.DEFAULT);
                ConfigHolder cfg = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                new String(parsedData);
                AddOilCardInfo addInfo = AppUtils.fromJson3(new String(parsedData), AddOilCardInfo.class);
                // If the decoded JSON does not parse, nothing is shown and no screen opens.
                if (addInfo != null) {
                    Intent intent = new Intent(activity, BindAddOilCardSmsActivity.class);
                    // The SMS screen must read the info back under this same extra key.
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), addInfo);
                    activity.startActivity(intent);
                }
            } else {
                Toast.makeText(activity, wrapper.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }
}
