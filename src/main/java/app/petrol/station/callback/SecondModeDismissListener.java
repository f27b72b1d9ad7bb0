/*
 * When a dialog is dismissed, switches the store activity to source type 2, saves it to shared
 * preferences, relabels the charge button and posts the cart change through
 * PetroltationStoreActivity.postCartChanged.
 */
package app.petrol.station.callback;

import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import app.location.gps.SharedPrefsHelper;
import app.shop.helper.DialogFactory;

import selbevia.obfuscator.StringDecoder;

public class SecondModeDismissListener implements DialogFactory.DismissCallback {
    public final PetroltationStoreActivity activity;

    public SecondModeDismissListener(PetroltationStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        activity.sourceType = 2;
        // The value is saved after the field is set, so the stored preference equals sourceType.
        SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), activity.sourceType);
        activity.charge_butn.setText(StringDecoder.decode(new byte[]{}, ""));
        PetroltationStoreActivity.postCartChanged(activity);
    }
}
