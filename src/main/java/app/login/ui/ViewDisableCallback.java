package app.login.ui;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import o00000oo.OooO00o.Oooo00o.OooOOO;
import o00000oo.OooO00o.Oooo0O0.OooO00o;

import selbevia.obfuscator.StringDecoder;

public final class ViewDisableCallback implements OooO00o {
    public final VerifyCodeFragment fragment;

    public ViewDisableCallback(VerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OooO00o(Object obj) {
        VerifyCodeFragment frag = this.fragment;
        OooOOO value = (OooOOO) obj;
        StringDecoder.decode(new byte[]{}, "");
        TextView countdownView = frag.countdownView;
        if (countdownView == null) {
            StringDecoder.decode(new byte[]{}, "");
            countdownView = null;
        }
        countdownView.setEnabled(false);

        FragmentActivity activity = frag.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.showOrUpdateProgress(activity, StringDecoder.decode(new byte[]{}, ""));
    }
}
