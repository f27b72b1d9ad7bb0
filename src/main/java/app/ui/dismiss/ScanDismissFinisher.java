/*
 * Dismiss listener that finishes the stored scan activity whenever its dialog is dismissed,
 * whether by a button, a cancel or code, so the screen closes along with it.
 */
package app.ui.dismiss;

import android.content.DialogInterface;

import com.selrotro.lib.smart.assistant.common.scan.ScanAct;

import selbevia.obfuscator.StringDecoder;

public final class ScanDismissFinisher implements DialogInterface.OnDismissListener {
    public final ScanAct activity;

    public ScanDismissFinisher(ScanAct scanAct) {
        this.activity = scanAct;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        StringDecoder.decode(new byte[]{}, "");
        this.activity.finish();
    }
}
