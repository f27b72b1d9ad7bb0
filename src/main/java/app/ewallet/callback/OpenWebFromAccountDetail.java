/*
 * Runs when the primary button of the account detail screen's dialog is pressed. It builds a web
 * URL from the base URL, user id, account id, mobile, token and the current time, joined by
 * decoded separators. It then opens LastTimeYhtotalWebViewActivity with that URL and one other
 * fixed extra, and closes refundDialog.
 */
package app.ewallet.callback;

import android.content.Intent;

import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import app.config.values.StringConstants;
import ui.dialog2.ThreeButtonDialog;
import selbevia.obfuscator.StringDecoder;

public final class OpenWebFromAccountDetail implements ThreeButtonDialog.PrimaryCallback {
    public final MyEWalletAccountDetailActivity activity;

    public OpenWebFromAccountDetail(MyEWalletAccountDetailActivity myEWalletAccountDetailActivity) {
        this.activity = myEWalletAccountDetailActivity;
    }

    @Override
    public final void invoke() {
        MyEWalletAccountDetailActivity activity = this.activity;
        // Appending System.currentTimeMillis() makes each generated URL distinct, e.g. two presses
        // a second apart differ in the last part.
        String url = StringConstants.webBaseUrl + StringDecoder.decode(new byte[]{}, "") + StringConstants.getUserId()
                + StringDecoder.decode(new byte[]{}, "") + activity.accountInfo.getAccId()
                + StringDecoder.decode(new byte[]{}, "")
                + StringConstants.getMobile()
                + StringDecoder.decode(new byte[]{}, "")
                + StringConstants.getToken()
                + StringDecoder.decode(new byte[]{}, "") + System.currentTimeMillis();
        // The Context comes from the static MyEWalletAccountDetailActivity.instance, not the
        // stored activity, so that static must be set when this runs.
        Intent intent = new Intent(MyEWalletAccountDetailActivity.instance, LastTimeYhtotalWebViewActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{},
                ""));
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), url);
        activity.startActivity(intent);
        // The dialog is dismissed only after startActivity has been called.
        activity.refundDialog.dismiss();
    }
}
