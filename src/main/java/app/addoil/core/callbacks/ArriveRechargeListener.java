/*
 * Primary-button callback for the confirm dialog on the arrive-at-station screen. It opens the
 * recharge screen with the activity's account passed as an extra.
 */
package app.addoil.core.callbacks;

import android.content.Intent;

import com.mellavan.mssclient.ewallet.RechargeActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import ui.dialog2.ConfirmDialog;

import selbevia.obfuscator.StringDecoder;

public final class ArriveRechargeListener implements ConfirmDialog.PrimaryCallback {

    public final ArriveStationAddOilActivity activity;

    public ArriveRechargeListener(ArriveStationAddOilActivity activity) {

        this.activity = activity;

    }

    @Override

    public final void invoke() {

        Intent intent = new Intent(activity, RechargeActivity.class);

        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.account);

        activity.startActivity(intent);

        // Runs after startActivity; only the dialog closes, and the activity itself is not
        // finished.
        activity.messageDialog.dismiss();

    }

}
