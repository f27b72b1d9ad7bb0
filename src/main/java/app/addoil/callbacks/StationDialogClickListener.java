/*
 * Dialog button handler that starts an activity for a result, using an intent whose action comes
 * from StringDecoder. It ignores which button was pressed.
 */
package app.addoil.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.mellavan.mssclient.noninductiveaddoil.NearbyRalsaRaActivity;

import selbevia.obfuscator.StringDecoder;

public class StationDialogClickListener implements DialogInterface.OnClickListener {

    public final NearbyRalsaRaActivity activity;

    public StationDialogClickListener(NearbyRalsaRaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},""));
        // The result comes back to the screen's onActivityResult with request code 0.
        activity.startActivityForResult(intent, 0);
    }

}
