/*
 * Runs when a DialogFactory dialog is dismissed. It switches SolmeRiaActivity to fromType 1,
 * stores that value through SharedPrefsHelper, resets the cart count label and posts a cart event.
 */
package app.solmeria.callback;

import app.location.gps.SharedPrefsHelper;
import app.shop.helper.DialogFactory;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

import selbevia.obfuscator.StringDecoder;

public class ConfirmDismissListener implements DialogFactory.DismissCallback {
    private final SolmeRiaActivity activity;

    public ConfirmDismissListener(SolmeRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        activity.fromType = 1;
        SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), activity.fromType);
        activity.cartCountLabel.setText(StringDecoder.decode(new byte[]{}, ""));
        // postCartEvent runs last, after fromType and the label already reflect the new mode.
        SolmeRiaActivity.postCartEvent(activity);
    }
}
