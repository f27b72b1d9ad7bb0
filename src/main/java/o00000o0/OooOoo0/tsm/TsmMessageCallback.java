/*
 * Interprets messages on TsmController's Handler: what 1 carries an error string, what 4 is the
 * timeout, and what 4000 carries the result bundle. Each case cancels or acts on the pending
 * timeout. The case then maps the outcome to listener calls: "01" for errors, "02" for not ready
 * or no cards, and onResponse with the card count on success.
 */
package o00000o0.OooOoo0.tsm;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.unionpay.utils.UPUtils;

import app.webbridge.BridgeCallback;

public final class TsmMessageCallback implements Handler.Callback {

    public final TsmController owner;

    public TsmMessageCallback(TsmController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        int statusCode;
        switch (message.what) {
            case 1:
                // An error reply arrives, so the pending timeout is cancelled.
                owner.handler.removeMessages(4);
                statusCode = message.arg1;
                String str = (String) message.obj;
                // The result listeners pass their statusCode, initially 4000, as arg1; only that
                // value leads to a report.
                if (statusCode == 4000) {
                    owner.notifyResult(owner.vendorPayName, owner.vendorPayAliasType, "01", str);
                    return false;
                }
                return false;
            case 4:
                statusCode = message.arg1;
                // On timeout this reports "01" with "10" and then drops the listener, so any late
                // reply reaches no one.
                if (statusCode == 4000) {
                    owner.notifyResult(owner.vendorPayName, owner.vendorPayAliasType, "01", "10");
                }
                owner.listener = null;
                return false;
            case 4000:
                // A result arrived, so the pending timeout is cancelled.
                owner.handler.removeMessages(4);
                Bundle bundle = (Bundle) message.obj;
                owner.vendorPayName = bundle.getString("vendorPayName");
                owner.vendorPayAliasType = bundle.getString("vendorPayAliasType");
                int status = bundle.getInt("vendorPayStatus");
                String msg = bundle.getString("errorDesc");

                // A missing cardNumber reads as 0 and leads to the "card number 0" report.
                int cardCount = bundle.getInt("cardNumber", 0);
                // A non-empty alias type is stored through UPUtils together with "se_type".
                if (!TextUtils.isEmpty(owner.vendorPayAliasType)) {
                    Context context = owner.appContext;
                    if (context != null) {
                        UPUtils.saveValue(context, owner.vendorPayAliasType, "se_type");
                    }
                }

                // Status 0 takes the card-count path, status 1 reports "02" "not ready", and
                // statuses 2 to 4 report "01" with errorDesc. For example, status 3 with errorDesc
                // "e" gives onEvent(name, alias, "01", "e"). Any other nonzero status reports
                // nothing and keeps the connection.
                if (status != 0) {
                    if (status == 1) {
                        owner.notifyResult(owner.vendorPayName, owner.vendorPayAliasType, "02", "not ready");
                        return false;
                    } else if (status != 2 && status != 3 && status != 4) {
                        return false;
                    } else {
                        owner.notifyResult(owner.vendorPayName, owner.vendorPayAliasType, "01", msg);
                        return false;
                    }
                } else if (cardCount <= 0) {
                    owner.notifyResult(owner.vendorPayName, owner.vendorPayAliasType, "02", "card number 0");
                    return false;
                } else {
                    // Both values are read before disconnect and passed to onResponse.
                    String name = owner.vendorPayName;
                    String vendor = owner.vendorPayAliasType;
                    owner.disconnect();
                    if (owner.enabled) {
                        String.valueOf(cardCount);
                    }
                    BridgeCallback listener = owner.listener;
                    if (listener != null) {
                        // On success the listener gets the count and the whole bundle, for example
                        // cardNumber 2 gives onResponse(name, alias, 2, bundle).
                        listener.onResponse(name, vendor, cardCount, bundle);
                    }
                    return false;
                }
        }

        // Returning false lets the Handler's own handleMessage run afterwards, following
        // Handler.Callback rules.
        return false;
    }
}
