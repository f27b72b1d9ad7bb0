/*
 * Routes a tap on the password popup's cancel area to the hosting checkout activity, which shows
 * its cancel dialog.
 */
package app.popup.password;

import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

/**
 * //点击取消事件
 */

public class CheckoutClickListener implements View.OnClickListener {

    public final PasswordPopup popup;

    public CheckoutClickListener(final PasswordPopup popup){
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The cast throws ClassCastException unless the popup was built with a
        // QuickPayCheckoutActivity.
        QuickPayCheckoutActivity activity = (QuickPayCheckoutActivity) this.popup.activity;
        activity.showCancelDialog();
    }
}
