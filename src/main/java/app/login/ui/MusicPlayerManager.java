package app.login.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.login.ui.DialogUtilsKt;

import o00000oo.OooO00o.Oooo00o.OooOOO;
import o00000oo.OooO00o.Oooo0O0.OooO00o;

import selbevia.obfuscator.StringDecoder;

public final class MusicPlayerManager implements OooO00o {
    public final CodeCountdownFragment fragment;

    public MusicPlayerManager(CodeCountdownFragment codeCountdownFragment) {
        this.fragment = codeCountdownFragment;
    }

    // Shows the progress dialog when the request is subscribed
    @Override
    public final void OooO00o(Object object) {
        Fragment host = this.fragment;
        OooOOO disposable = (OooOOO) object;
        StringDecoder.decode(new byte[0], "");
        FragmentActivity activity = host.requireActivity();
        StringDecoder.decode(new byte[0], "");
        DialogUtilsKt.showOrUpdateProgress(activity, StringDecoder.decode(new byte[0], ""));
    }
}
