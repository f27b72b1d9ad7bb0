/*
 * Handles the server reply to a card-add request from the card list screen. Both outcomes first
 * dismiss the screen's dialogs. A parsed reply with retCode 1 reloads the card list, and any other
 * code shows the server message as a toast. A network failure toasts the exception text.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.BandedAddoilCardActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class AddCardCallback extends ApiClient.Callback {

    /**
     * Screen whose dialogs are dismissed and whose list is reloaded; it is also the toast context.
     */
    public final BandedAddoilCardActivity addCardActivity;

    public AddCardCallback(BandedAddoilCardActivity activity) {
        addCardActivity = activity;
    }

    @Override
    public void onSuccess(String response) {
        addCardActivity.dismissDialogs();
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        // Throws NullPointerException when ConfigHolder.instance is unset, before the reply is
        // parsed.
        Objects.requireNonNull(config);
        BaseResultInfo resultInfo = AppUtils.fromJson3(response, BaseResultInfo.class);
        // An unparseable reply returns silently, after the dialogs are already gone.
        if (resultInfo == null) {
            return;
        }

        if (resultInfo.getRetCode() == 1) {
            addCardActivity.loadCardList();
        } else {
            Toast.makeText(addCardActivity, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        addCardActivity.dismissDialogs();
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        Objects.requireNonNull(config);
        Toast.makeText(addCardActivity, e.toString(), Toast.LENGTH_SHORT).show();
    }

}
