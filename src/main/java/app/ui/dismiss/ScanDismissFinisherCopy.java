/*
 * Dialog dismiss listener bound to one scan activity: every dismissal, by any route, calls finish
 * on that activity so it does not stay open without its dialog.
 */
package app.ui.dismiss;

import android.content.DialogInterface;

import com.selrotro.lib.smart.assistant.common.scan.ScanAct;

import selbevia.obfuscator.StringDecoder;

public final class ScanDismissFinisherCopy implements DialogInterface.OnDismissListener {
    public final ScanAct activity;

    public ScanDismissFinisherCopy(ScanAct activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        StringDecoder.decode(new byte[]{}, "");
        this.activity.finish();
    }
}
