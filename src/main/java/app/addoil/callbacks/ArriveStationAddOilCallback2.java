/*
 * Handles the result of a network request made from ArriveStationAddOilingActivity, closing its
 * dialogs in both outcomes and reporting with toasts. On failure it sets the activity's
 * showErrorOnFail flag and shows the exception text. On success it parses the body into
 * MemberInboxInfoNew and, only for retCode 1, clears that flag and finishes the activity.
 */
package app.addoil.callbacks;

import android.widget.Toast;

import com.mellavan.mssclient.bean.MemberInboxInfoNew;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilingActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class ArriveStationAddOilCallback2 extends ApiClient.Callback {

    public final ArriveStationAddOilingActivity hostActivity;

    public ArriveStationAddOilCallback2(ArriveStationAddOilingActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException throwable) {
        // The flag is set first, so it is already true even if a later step in this method throws.
        hostActivity.showErrorOnFail = true;
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        throwable.toString();
        // Throws NullPointerException when ConfigHolder.instance is null, before the dialogs are
        // closed.
        Objects.requireNonNull(config);
        hostActivity.dismissDialogs();

        Toast.makeText(hostActivity, throwable.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String response) {
        hostActivity.dismissDialogs();

        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);
        // A null result takes the generic-toast branch below; any retCode other than 1 shows the
        // server's message and leaves the activity open.
        MemberInboxInfoNew info = AppUtils.fromJson(response, MemberInboxInfoNew.class);
        if (info != null) {
            if (info.getRetCode() == 1) {
                hostActivity.showErrorOnFail = false;
                Toast.makeText(hostActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                hostActivity.finish();
            } else {
                Toast.makeText(hostActivity, info.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(hostActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }
}
