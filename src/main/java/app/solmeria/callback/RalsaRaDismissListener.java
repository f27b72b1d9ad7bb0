/*
 * When its dialog closes, sets the activity's fromType to 2 and saves that value in shared
 * preferences. It then sets the cart count label's text and posts a cart event through
 * SolmeRiaActivity.postCartEvent.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

import app.location.gps.SharedPrefsHelper;
import app.shop.helper.DialogFactory;
import selbevia.obfuscator.StringDecoder;

public class RalsaRaDismissListener implements DialogFactory.DismissCallback {
    public final SolmeRiaActivity activity;

    public RalsaRaDismissListener(SolmeRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        // The field is set before the put, so the stored value is 2.
        activity.fromType = 2;
        SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), activity.fromType);
        activity.cartCountLabel.setText(StringDecoder.decode(new byte[]{}, ""));
        SolmeRiaActivity.postCartEvent(activity);
    }
}
