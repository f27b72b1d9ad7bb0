package app.login.ui;

import com.draroren.ag35.remotekey.base.data.bean.CaptchaBean;

import o0000.OooOOoo.OooOOOO.OooOOOO;

import app.dispatch.UiHelper;

import o00000O0.OooOOO0.OooO0O0.o0000Ooo_2;

import o00000oo.OooO00o.Oooo0O0.OooO00o;

import selbevia.obfuscator.StringDecoder;

public final class CaptchaResultCallback implements OooO00o {
    public final WxLoginFragment fragment;

    public CaptchaResultCallback(WxLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OooO00o(Object obj) {
        WxLoginFragment localWxFragment = this.fragment;
        CaptchaBean captchaBean = (CaptchaBean) obj;
        int flag = WxLoginFragment.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");

        o0000Ooo_2 activity = localWxFragment.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.dismissProgress(activity);
        if (OooOOOO.OooO00o(captchaBean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            localWxFragment.handler.post(localWxFragment.countdownRunnable);
        } else {
            localWxFragment.resetCountdown();
            o0000Ooo_2 currentActivity = localWxFragment.requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            String encoded = captchaBean.getMsg();
            StringDecoder.decode(new byte[]{}, "");
            UiHelper.showConfirmDialog(currentActivity, encoded, null, null, null, 14);
        }
    }
}
