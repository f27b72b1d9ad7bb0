/*
 * Click listener that leaves the quick-pay checkout: it finishes the activity and then dismisses
 * its dialog explicitly, because finishing an activity does not close the dialogs it shows.
 */
package app.addoil.core.callbacks;

import android.app.Dialog;
import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

public final class CheckoutCloseListener implements View.OnClickListener {

    public final QuickPayCheckoutActivity activity;

    public final Dialog dialog;

    public CheckoutCloseListener(QuickPayCheckoutActivity activity, Dialog dialog) {

        this.activity = activity;

        this.dialog = dialog;

    }

    @Override

    public final void onClick(View view) {

        activity.finish();

        dialog.dismiss();

    }

}
