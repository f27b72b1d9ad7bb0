package app.login.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.login.ui.DialogUtilsKt;

import o00000oo.OooO00o.Oooo0O0.OooO00o;

import selbevia.obfuscator.StringDecoder;

public final class ContextTask implements OooO00o {
    public final CodeCountdownFragment fragment;

    public ContextTask(CodeCountdownFragment codeCountdownFragment) {
        this.fragment = codeCountdownFragment;
    }

    @Override
    public final void OooO00o(Object object) {
        Fragment host = this.fragment;
        Throwable error = (Throwable) object;
        StringDecoder.decode(new byte[0], "");
        FragmentActivity activity = host.requireActivity();
        DialogUtilsKt.dismissProgress(activity);
        DialogUtilsKt.showConfirmDialog(activity, error.toString(), null, null, null, 14);
    }
}
