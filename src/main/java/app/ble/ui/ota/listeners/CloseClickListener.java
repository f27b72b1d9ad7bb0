/*
 * Click handler that closes the OTA update screen by finishing the activity it was given at
 * construction.
 */
package app.ble.ui.ota.listeners;

import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.otaupdate.OtaUpdateActivity;

import selbevia.obfuscator.StringDecoder;

public final class CloseClickListener implements View.OnClickListener {

    public final OtaUpdateActivity activity;

    public CloseClickListener(OtaUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int code = OtaUpdateActivity.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{}, "");
        // Each click calls finish() on the stored activity.
        activity.finish();
    }
}
