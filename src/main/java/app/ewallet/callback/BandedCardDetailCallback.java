/*
 * Handles the reply to a card detail query. After the dialogs close, a reply with status 1 and
 * non-empty data is matched against two fixed strings. One match shows a loading dialog and posts
 * the card number to the card info path, and BandedCardInfoCallback continues from there. The
 * other opens LastTimeYhtotalWebViewActivity on a URL built from the session parameter, the card
 * number, the tenant id and the extra parameter. Any other data value does nothing.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.BandedAddOilCardDetailActivity;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.json.JsonUtils.ParamMap;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class BandedCardDetailCallback extends ApiClient.Callback {
    public final BandedAddOilCardDetailActivity detailActivity;

    public BandedCardDetailCallback(BandedAddOilCardDetailActivity activity) {
        detailActivity = activity;
    }

    @Override
    public void onSuccess(String response) {
        detailActivity.dismissDialogs();
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);
        BaseResultInfo resultInfo = AppUtils.fromJson3(response, BaseResultInfo.class);

        // A reply that cannot be parsed as BaseResultInfo shows a fixed toast and stops here.
        if (resultInfo == null) {
            Toast.makeText(detailActivity, StringDecoder.decode(new byte[]{}, ""), Toast
                    .LENGTH_SHORT).show();
            return;
        }

        // This flow reads getStatus and getMessage, while AddCardCallback reads getRetCode and
        // getMsg from the same bean type.
        if (resultInfo.getStatus() != 1) {
            Toast.makeText(detailActivity, resultInfo.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }


        // Null or empty data with status 1 ends without any feedback, because TextUtils.isEmpty
        // covers both cases.
        if (!TextUtils.isEmpty(resultInfo.getData())) {
            if (resultInfo.getData().equals(StringDecoder.decode(new byte[]{}, ""))) {
                // BandedCardInfoCallback dismisses this loading dialog when the follow-up request
                // answers or fails.
                detailActivity.showLoadingDialog();
                ParamMap params = new ParamMap();
                params.put(StringDecoder.decode(new byte[]{}, ""), detailActivity.cardInfo.getCardno());
                ApiClient.getInstance().postWithTimestamp(StringConstants.cardInfoPath, params, new BandedCardInfoCallback(detailActivity));
            } else if (resultInfo.getData().equals(StringDecoder.decode(new byte[]{}, ""))) {
                Intent intent = new Intent(detailActivity, LastTimeYhtotalWebViewActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), true);
                // The URL is urlPrefix followed by fixed fragments alternating with values. The
                // card number and tenant id are read from the activity's cardInfo when the reply
                // arrives.
                String url = StringConstants.urlPrefix + StringDecoder.decode(new byte[]{}, "") + StringConstants.getSessionParam() + StringDecoder.decode(new byte[]{}, "") + detailActivity.cardInfo.getCardno() + StringDecoder.decode(new byte[]{}, "") + detailActivity.cardInfo.getTenantid() + StringDecoder.decode(new byte[]{}, "") + StringConstants.getExtraParam();
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), url);
                detailActivity.startActivity(intent);
            }
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // A network failure only closes the dialogs and shows no message.
        detailActivity.dismissDialogs();
    }
}
