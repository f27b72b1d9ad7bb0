/*
 * Handles the reply to a login captcha request: the progress indicator is dismissed first, then
 * the reply code is compared with the expected success code. On a match the fragment's countdown
 * runnable is posted to its handler; otherwise the countdown is reset and the server's message is
 * shown in a confirm dialog. CaptchaSendClickListener subscribes this together with
 * CaptchaErrorCallback on the main thread.
 */
package app.login.ui;

import com.draroren.ag35.remotekey.base.data.bean.CaptchaBean;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.UiHelper;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

public final class CaptchaResultCallback implements Consumer {
    public final WxLoginFragment fragment;

    public CaptchaResultCallback(WxLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        WxLoginFragment localWxFragment = this.fragment;
        CaptchaBean captchaBean = (CaptchaBean) obj;
        int flag = WxLoginFragment.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");

        FragmentActivity activity = localWxFragment.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        // Dismissing before the branch closes the progress indicator on both outcomes.
        UiHelper.dismissProgress(activity);
        // Intrinsics.areEqual accepts a null code without throwing.
        if (Intrinsics.areEqual(captchaBean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            localWxFragment.handler.post(localWxFragment.countdownRunnable);
        } else {
            localWxFragment.resetCountdown();
            FragmentActivity currentActivity = localWxFragment.requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            String encoded = captchaBean.getMsg();
            StringDecoder.decode(new byte[]{}, "");
            // The mask 14 = 2 + 4 + 8 marks the three trailing null arguments as defaulted, so
            // only the activity and the message are supplied.
            UiHelper.showConfirmDialog$default(currentActivity, encoded, null, null, null, 14);
        }
    }
}
