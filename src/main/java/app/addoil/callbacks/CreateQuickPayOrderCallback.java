/*
 * Handles the server's reply to creating a quick-pay order from the order screen, stores the
 * returned order on that screen and routes by its status. Status 3 moves on to checkout with the
 * order and trade record. Status 2 shows a message. Status 13 starts status polling. Any other
 * status only updates orderData. A non-1 retCode shows the server's message, while an unparseable
 * body does nothing beyond closing dialogs.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.mellavan.mssclient.bean.CreateQuickPayOrder;
import com.mellavan.mssclient.noninductiveaddoil.QuickPassOrderActivity;
import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;

import app.net.callback.ApiClient;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

/**
 * Handles the create-quick-pay-order response — stores the order data and
 * branches on its status: it opens {@link QuickPayCheckoutActivity} for status 3,
 * shows a message for status 2, or hands over to
 * {@link QuickPassOrderActivity#pollOrderStatus} for status 13.
 */
public class CreateQuickPayOrderCallback extends ApiClient.Callback {

    /**
     * Order screen whose orderData and tradeRecord fields are read and written here.
     */
    public final QuickPassOrderActivity activity;

    public CreateQuickPayOrderCallback(QuickPassOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // The exception text is logged before the dialogs close and the toast appears.
        ConfigHolder.getInstance().v(StringDecoder.decode(new byte[]{},  ""), StringDecoder.decode(new byte[]{},  "") + e.toString());
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String responseBody) {
        activity.dismissDialogs();
        ConfigHolder.getInstance().v(StringDecoder.decode(new byte[]{},  ""), responseBody);
        final CreateQuickPayOrder createQuickPayOrder = AppUtils.fromJson3(responseBody, CreateQuickPayOrder.class);
        if (null != createQuickPayOrder) {
            if (createQuickPayOrder.getRetCode() == 1) {
                activity.orderData = createQuickPayOrder.getData();
                // When retCode is 1, getData() must be non-null, because its status is read
                // without a check.
                if (activity.orderData.getOrderstatus() == 3) {
                    Intent intent = new Intent(activity, QuickPayCheckoutActivity.class);
                    // Both extras are keyed by decoded strings, and the receiving activity must
                    // read them back under the same keys.
                    intent.putExtra(StringDecoder.decode(new byte[]{},  ""), activity.orderData);
                    intent.putExtra(StringDecoder.decode(new byte[]{},  ""), activity.tradeRecord);
                    activity.startActivity(intent);
                } else if (activity.orderData.getOrderstatus() == 2) {
                    Toast.makeText(activity, StringDecoder.decode(new byte[]{},  ""), Toast.LENGTH_SHORT).show();
                } else if (activity.orderData.getOrderstatus() == 13) {
                    // Called with the activity instance, because the poller is a static method and
                    // needs the screen passed in.
                    QuickPassOrderActivity.pollOrderStatus(activity);
                }
            } else {
                // The server's message is shown as-is for any retCode other than 1.
                Toast.makeText(activity, createQuickPayOrder.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
