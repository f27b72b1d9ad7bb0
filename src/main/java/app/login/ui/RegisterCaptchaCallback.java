package app.login.ui;

import androidx.fragment.app.FragmentActivity;

import com.draroren.ag35.remotekey.base.data.bean.GetValidCodeBean;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.UiHelper;

import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

/** The register captcha's answer: a sent code starts the countdown, a refusal shows its message. */
public final class RegisterCaptchaCallback implements Consumer<GetValidCodeBean> {
    public final VerifyCodeFragment fragment;

    public RegisterCaptchaCallback(VerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(GetValidCodeBean bean) {
        VerifyCodeFragment host = this.fragment;
        FragmentActivity activity = host.requireActivity();
        UiHelper.dismissProgress(activity);
        if (Intrinsics.areEqual(bean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            host.handler.post(host.countdownTask);
        } else {
            host.resetCountdown();
            UiHelper.showConfirmDialog$default(activity, bean.getMsg(), null, null, null, 14);
        }
    }
}
