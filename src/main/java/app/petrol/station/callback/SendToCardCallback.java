/*
 * Handles the send-to-card reply by showing or hiding the store activity's bottom bar and
 * recording the outcome in isGetTicketSuccessful. Success needs retCode 1 and a data value equal
 * to one decoded string. Any other parsed result hides the bar and clears the flag. A null parse
 * result or a null view changes nothing, and onFailure leaves the screen as it was.
 */
package app.petrol.station.callback;

import android.view.View;

import com.google.gson.Gson;
import com.mellavan.mssclient.solmeria.bean.SendToCardResult;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import java.io.IOException;
import java.util.Objects;

import app.location.gps.ConfigHolder;
import app.net.callback.ApiClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class SendToCardCallback extends ApiClient.Callback {
    public final StoreActivityHolder holder;

    public SendToCardCallback(StoreActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(HttpCall httpCall, IOException e) {
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decodeString(new byte[]{}, "");
        StringDecoder.decodeString(new byte[]{}, "");
        e.getMessage();
        Objects.requireNonNull(logger);
    }

    @Override
    public void onSuccess(String str) {
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decodeString(new byte[]{}, "");
        StringDecoder.decodeString(new byte[]{}, "");
        Objects.requireNonNull(logger);
        // A plain Gson instance parses the reply, and Gson's fromJson throws JsonSyntaxException
        // on malformed JSON.
        SendToCardResult fromJson = new Gson().fromJson(str, SendToCardResult.class);
        StoreActivityView view = this.holder.view;
        if (view != null) {
            PetroltationStoreActivity activity = (PetroltationStoreActivity) view;
            Objects.requireNonNull(activity);
            if (fromJson != null) {
                // The decoded string is the receiver of equals, so a null data field is simply
                // unequal and does not throw.
                if (fromJson.getRetCode() == 1 && StringDecoder.decodeString(new byte[]{}, "").equals(fromJson.getData())) {
                    // The flag and the bar's visibility are set together on both paths: true with
                    // VISIBLE, false with GONE.
                    activity.isGetTicketSuccessful = true;
                    activity.bottomBar.setVisibility(View.VISIBLE);
                } else {
                    activity.bottomBar.setVisibility(View.GONE);
                    activity.isGetTicketSuccessful = false;
                }
            }
        }
    }
}
