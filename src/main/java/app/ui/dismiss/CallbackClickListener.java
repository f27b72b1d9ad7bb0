package app.ui.dismiss;

import android.content.DialogInterface;

import o00000o0.OooOOOO.OooO00o.OooO00o.OooO;

import selbevia.obfuscator.StringDecoder;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final OooO callback;

    public CallbackClickListener(OooO callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StringDecoder.decode(new byte[]{}, "");
        this.callback.ask();
    }
}
