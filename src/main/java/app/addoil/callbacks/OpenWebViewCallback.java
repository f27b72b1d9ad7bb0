/*
 * Primary-button callback of a three-button dialog. It builds a web URL, opens it in
 * LastTimeYhtotalWebViewActivity and then closes the activity's refundDialog. The URL is baseUrl
 * followed by fixed pieces from StringConstants and StringDecoder, the current account's accId and
 * the current time in milliseconds.
 */
package app.addoil.callbacks;

import android.content.Intent;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import java.util.Objects;

import app.config.values.StringConstants;
import ui.dialog2.ThreeButtonDialog;

import selbevia.obfuscator.StringDecoder;

public final class OpenWebViewCallback implements ThreeButtonDialog.PrimaryCallback {
    public final ArriveStationAddOilActivity activity;

    @Override
    public final void invoke() {
        Objects.requireNonNull(activity);
        // The account must be set before this runs, or getAccId fails. The trailing millisecond
        // timestamp makes URLs built at different moments differ.
        String csrmy = StringConstants.baseUrl + StringDecoder.decode(new byte[]{},
                "") + StringConstants.getStringEighteen() + StringDecoder.decode(new byte[]{},
                "") + activity.account.getAccId()
                + StringDecoder.decode(new byte[]{},
                "") + StringConstants.getStringFifteen()
                + StringDecoder.decode(new byte[]{},
                "") + StringConstants.getStringOne() + StringDecoder.decode(new byte[]{},
                "") + System.currentTimeMillis();
        Intent intent = new Intent(activity, LastTimeYhtotalWebViewActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                ""), StringDecoder.decode(new byte[]{},
                ""));
        intent.putExtra(StringDecoder.decode(new byte[]{},
                ""), csrmy);
        activity.startActivity(intent);
        // The dialog is dismissed only after startActivity, in the same call, so it closes as the
        // web screen opens.
        activity.refundDialog.dismiss();
    }


    public OpenWebViewCallback(ArriveStationAddOilActivity activity) {
        this.activity = activity;
    }
}
