package app.login.ui;

import android.widget.Button;

import app.dispatch.UiHelper;

import o00000O0.OooOOO0.OooO0O0.o0000Ooo_2;

import o00000oo.OooO00o.Oooo0O0.OooO00o;
import o00000oo.OooO00o.Oooo00o.OooOOO;

import selbevia.obfuscator.StringDecoder;

public final class ButtonDisableCallback implements OooO00o {
    public final WxLoginFragment fragment;

    public ButtonDisableCallback(WxLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OooO00o(Object obj) {
        WxLoginFragment self = this.fragment;
        OooOOO disposable = (OooOOO) obj;
        int flag = WxLoginFragment.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");

        Button submit = self.submitButton;
        if (submit != null) {
            submit.setEnabled(false);
        }

        o0000Ooo_2 activity = self.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.showOrUpdateProgress(activity, StringDecoder.decode(new byte[]{}, ""));
    }
}
