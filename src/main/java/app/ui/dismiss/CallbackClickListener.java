package app.ui.dismiss;

import android.content.DialogInterface;

import app.callback.Callback;

import selbevia.obfuscator.StringDecoder;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final Callback callback;

    public CallbackClickListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StringDecoder.decode(new byte[]{}, "");
        this.callback.call();
    }
}
