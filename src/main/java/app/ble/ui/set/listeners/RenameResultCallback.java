/*
 * Collector at the end of the rename flow that applies the server reply to
 * ChangeDeviceNameActivity. When the reply's code equals the value from StringDecoder.decode, it
 * returns the typed name in an Intent extra with result code 1 and closes the screen; for any
 * other code it shows a Snackbar and leaves the screen open.
 */
package app.ble.ui.set.listeners;

import android.content.Intent;

import com.selrotro.lib.smart.assistant.ble.ui.set.ChangeDeviceNameActivity;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleBindBean;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import selbevia.obfuscator.StringDecoder;

public final class RenameResultCallback implements FlowCollector {
    public final ChangeDeviceNameActivity activity;

    public RenameResultCallback(ChangeDeviceNameActivity changeDeviceNameActivity) {
        this.activity = changeDeviceNameActivity;
    }

    @Override
    public Object emit(Object obj, Continuation o) {

        if (Intrinsics.areEqual(((BleBindBean) obj).getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            Intent intent = new Intent();
            // The extra holds the EditText text exactly as it stands, which is not the trimmed
            // value sent in the request.
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), this.activity.getEditText().getText().toString());
            // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK (-1).
            this.activity.setResult(1, intent);
            this.activity.finish();
        } else {
            // Duration -1 is Snackbar.LENGTH_SHORT, and the confirm button serves as the anchor
            // view.
            Snackbar.make(this.activity.getConfirmButton(), StringDecoder.decode(new byte[]{}, ""), -1).show();
        }
        return Unit.INSTANCE;
    }
}
