/*
 * Dialog button handler that starts an activity from an action-string intent and expects a result
 * back under request code 0.
 */
package app.addoil.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import selbevia.obfuscator.StringDecoder;

public class StartActivityClickListener implements DialogInterface.OnClickListener {
    public final ArriveStationAddOilActivity activity;

    public StartActivityClickListener(ArriveStationAddOilActivity aty) {
        activity = aty;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The dialog is not dismissed and which is ignored, so every button routed here behaves
        // the same.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""));
        // Request code 0 is the value the activity's onActivityResult receives for this launch.
        activity.startActivityForResult(intent, 0);
    }
}
