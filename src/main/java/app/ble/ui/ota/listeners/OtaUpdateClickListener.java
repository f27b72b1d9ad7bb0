/*
 * Handles taps on the OTA screen's action button, choosing behaviour from the button's current
 * label. Labels that match one of two texts, or contain a third, open an OtaConfirmDialog wired to
 * an ActivityConfirmListener for this activity. A fourth exact label finishes the activity, and
 * any other label makes the tap do nothing.
 */
package app.ble.ui.ota.listeners;

import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.otaupdate.OtaUpdateActivity;

import runtime.jvm.internal.StringUtils2;
import runtime.text.CharSequenceUtils;

import selbevia.obfuscator.StringDecoder;

public final class OtaUpdateClickListener implements View.OnClickListener {
    public final OtaUpdateActivity activity;

    @Override
    public final void onClick(View view) {
        OtaUpdateActivity otaUpdateActivity = this.activity;
        int state = OtaUpdateActivity.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{}, "");
        // The first two tests compare the whole label, while the third only asks whether the label
        // contains the given text.
        if (StringUtils2.areEqual(otaUpdateActivity.getActionButton().getText().toString(), StringDecoder.decode(new byte[]{}, "")) || StringUtils2.areEqual(otaUpdateActivity.getActionButton().getText().toString(), StringDecoder.decode(new byte[]{}, "")) || CharSequenceUtils.contains(otaUpdateActivity.getActionButton().getText().toString(), StringDecoder.decode(new byte[]{}, ""), false, 2)) {
            OtaConfirmDialog otaConfirmDialog = new OtaConfirmDialog();
            StringDecoder.decode(new byte[]{}, "");
            // The activity keeps a reference to the new dialog, and the listener is attached
            // before show, so OtaDisconnectListener finds it when the dialog is confirmed.
            otaUpdateActivity.confirmDialog = otaConfirmDialog;
            otaConfirmDialog.listener = new ActivityConfirmListener(otaUpdateActivity);
            otaConfirmDialog.show(otaUpdateActivity.getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, ""));
        } else if (StringUtils2.areEqual(otaUpdateActivity.getActionButton().getText().toString(), StringDecoder.decode(new byte[]{}, ""))) {
            otaUpdateActivity.finish();
        }
    }

    public OtaUpdateClickListener(OtaUpdateActivity otaUpdateActivity) {
        this.activity = otaUpdateActivity;
    }
}
