/*
 * Click handler for the back button in the location-failed dialog. A click dismisses the dialog
 * stored on the order details activity.
 */
package app.order.detail.nav;

import android.view.View;

import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

public class BackClickListener implements View.OnClickListener {
    public final EW_OrderDetailsActivity activity;

    public BackClickListener(EW_OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.locationFailedDialog.dismiss();
    }
}
