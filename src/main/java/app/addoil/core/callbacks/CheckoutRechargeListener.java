/*
 * Click listener on a checkout dialog. It dismisses the dialog and, when the activity has a bound
 * card, opens the recharge screen with that card passed as an extra.
 */
package app.addoil.core.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.ewallet.RechargeActivity;
import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

import selbevia.obfuscator.StringDecoder;

public final class CheckoutRechargeListener implements View.OnClickListener {

    public final QuickPayCheckoutActivity activity;

    public final Dialog dialog;

    public CheckoutRechargeListener(QuickPayCheckoutActivity activity, Dialog dialog) {

        this.activity = activity;

        this.dialog = dialog;

    }

    @Override

    public final void onClick(View view) {

        dialog.dismiss();

        // The dialog has already closed even when no card is bound and nothing else happens; the
        // checkout activity stays open beneath the recharge screen.
        if (activity.bandedCard != null) {

            Intent intent = new Intent(activity, RechargeActivity.class);

            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.bandedCard);

            activity.startActivity(intent);

        }

    }

}
