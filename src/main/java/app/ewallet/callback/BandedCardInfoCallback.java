/*
 * Completes the second step of the card detail flow started by BandedCardDetailCallback. It
 * dismisses the loading dialog and parses a GetCardInfo reply. With status 1 and a data body, it
 * opens LastTimeYhtotalWebViewActivity on a URL built from the session parameter, the activity's
 * card number, and the invoice and customer types in the reply. Parse failures, other statuses and
 * network errors are shown as toasts.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.widget.Toast;

import com.mellavan.mssclient.bean.GetCardInfo;
import com.mellavan.mssclient.ewallet.BandedAddOilCardDetailActivity;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class BandedCardInfoCallback extends ApiClient.Callback {

    public final BandedAddOilCardDetailActivity cardDetailActivity;

    public BandedCardInfoCallback(BandedAddOilCardDetailActivity activity) {
        cardDetailActivity = activity;
    }

    @Override
    public void onSuccess(String response) {
        cardDetailActivity.dismissDialogs();
        GetCardInfo resultInfo = AppUtils.fromJson3(response, GetCardInfo.class);

        if (resultInfo == null) {
            Toast.makeText(cardDetailActivity, StringDecoder.decode(new byte[]{}, ""), Toast
                    .LENGTH_SHORT).show();
            return;
        }

        if (resultInfo.getStatus() != 1) {
            Toast.makeText(cardDetailActivity, resultInfo.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }

        GetCardInfo.DataBean tempData = resultInfo.getData();

        // Status 1 without a data body ends silently, with the loading dialog already closed.
        if (tempData == null) {
            return;
        }
        Intent intent = new Intent(cardDetailActivity, LastTimeYhtotalWebViewActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), true);
        // Unlike the tenant-id URL in BandedCardDetailCallback, this URL takes getGetInvType and
        // getCustType from the reply data.
        String url = StringConstants.urlPrefix + StringDecoder.decode(new byte[]{}, "") + StringConstants.getSessionParam() + StringDecoder.decode(new byte[]{}, "") + cardDetailActivity.cardInfo.getCardno() + StringDecoder.decode(new byte[]{}, "") + tempData.getGetInvType() + StringDecoder.decode(new byte[]{}, "") + tempData.getCustType();
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), url);
        cardDetailActivity.startActivity(intent);

    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        cardDetailActivity.dismissDialogs();
        // The toast shows the raw exception text, including its class name.
        Toast.makeText(cardDetailActivity, e.toString(), Toast.LENGTH_SHORT).show();
    }


}
