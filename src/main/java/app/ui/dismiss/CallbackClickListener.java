/*
 * Dialog button listener that ignores the dialog and the button index and, on click, calls ask on
 * the stored PermissionRequest.
 */
package app.ui.dismiss;

import android.content.DialogInterface;

import runtimepermission.PermissionRequest;

import selbevia.obfuscator.StringDecoder;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public CallbackClickListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StringDecoder.decode(new byte[]{}, "");
        this.request.ask();
    }
}
