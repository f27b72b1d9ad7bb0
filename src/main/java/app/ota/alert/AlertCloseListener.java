/*
 * Closes the OTA alert screen on a click: the listener keeps the activity handed to its
 * constructor and finishes it whenever the view it is registered on is clicked.
 */
package app.ota.alert;

import android.view.View;

import com.selrotro.lib.smart.assistant.veltebex.ui.OTAAlertActivity;

import selbevia.obfuscator.StringDecoder;

public final class AlertCloseListener implements View.OnClickListener {
    public final OTAAlertActivity activity;

    public AlertCloseListener(OTAAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int alertState = OTAAlertActivity.DEFAULT_FLAGS;
        StringDecoder.decode(new byte[]{}, "");
        this.activity.finish();
    }
}
