/*
 * Handles the list of payment types for the quick-pay checkout screen. When retCode is 1 it fills
 * the screen's adapter and then walks each type. The type flagged as checked becomes the selected
 * type and sets the amount label and pay button text from its order total. The type whose paycode
 * matches a fixed value becomes the card type and sends a follow-up request, which
 * BandedCardListCallback answers. Any other code shows a message, and a failed request shows one
 * with the exception text.
 */
package app.addoil.callbacks;

import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.bean.QuickPayCheckoutPayType;
import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;

import app.json.JsonUtils;
import app.json.JsonUtils.ParamMap;

import app.common.util.CommonUtils;

import app.config.values.StringConstants;

import app.ewallet.ui.AppUtils;

import app.location.gps.ConfigHolder;

import app.net.callback.ApiClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class QuickPayCheckoutCallback extends ApiClient.Callback {

    public final QuickPayCheckoutActivity activity;

    public QuickPayCheckoutCallback(QuickPayCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        this.activity.dismissDialogs();
        // The toast appends the exception text to a decoded message; 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, StringDecoder.decode(new byte[]{}, "") + e.toString(), 0).show();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
    }

    @Override
    public void onSuccess(String response) {
        this.activity.dismissDialogs();
        this.activity.dismissDialogs();

        ConfigHolder configHolder = ConfigHolder.instance;
        // The reply is parsed through CommonUtils.fromDecodedJson with the shared ConfigHolder. A
        // null result ends the callback with no message, and the dialogs stay closed.
        QuickPayCheckoutPayType payTypeInfo = (QuickPayCheckoutPayType) CommonUtils.fromDecodedJson(
                new byte[]{}, "", configHolder, response, QuickPayCheckoutPayType.class);
        if (payTypeInfo == null) return;

        if (payTypeInfo.getRetCode() == 1) {
            this.activity.adapter.setData(payTypeInfo.getData());

            // The loop visits every type without breaking. With several checked types, the last
            // one stays selected and sets the labels, and each type that matches the card paycode
            // sends its own request.
            for (int i = 0; i < payTypeInfo.getData().size(); i++) {
                QuickPayCheckoutPayType.DataBean paytype = (QuickPayCheckoutPayType.DataBean) payTypeInfo.getData().get(i);
                if (paytype.getIschecked() == 1) {
                    this.activity.selectedPayType = paytype;
                    // The total goes through CommonUtils.divideBy with 100, and the result must be
                    // a string that Float.parseFloat accepts, or a NumberFormatException ends the
                    // callback.
                    String sftotalStr = CommonUtils.divideBy(100, new BigDecimal(this.activity.selectedPayType.getOrderInfo().getView_sstotal()));
                    TextView amountView = this.activity.amountView;
                    StringBuilder builder = new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, ""));
                    CommonUtils.appendFormatToView(StringDecoder.decode(new byte[]{}, ""),
                            new Object[]{Float.parseFloat(sftotalStr)}, builder, amountView);
                    this.activity.payButton.setText(this.activity.selectedPayType.getTypename() + StringDecoder.decode(new byte[]{}, "") + String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(sftotalStr)));
                }

                if (paytype.getPaycode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    this.activity.selectedCardPayType = paytype;
                    // Shows a loading dialog for the card-list request sent below.
                    this.activity.showLoadingDialog();
                    ParamMap map = new ParamMap();
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwelve());
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
                    map.put(StringDecoder.decode(new byte[]{}, ""), 0);
                    // The transaction org code comes from queryOrder when the screen was opened
                    // from an order query, and from createdOrder otherwise; whichever is read must
                    // be non-null.
                    if (this.activity.fromQueryOrder) {
                        map.put(StringDecoder.decode(new byte[]{}, ""), this.activity.queryOrder.getTransactionorgcode());
                    } else {
                        map.put(StringDecoder.decode(new byte[]{}, ""), this.activity.createdOrder.getTransactionorgcode());
                    }
                    // The posted params come from map.build(), so every entry must be put before
                    // this line.
                    ParamMap params = AppUtils.buildSignedParams((Map) JsonUtils.toMap(map.build()));
                    ApiClient.getInstance().postWithTimestamp(StringConstants.payUrl, params, new BandedCardListCallback(this.activity));
                }
            }
        } else {
            Toast.makeText(this.activity, StringDecoder.decode(new byte[]{}, ""), 0).show();
        }
    }
}
