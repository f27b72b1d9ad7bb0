package app.login.ui;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import io.reactivex.functions.Consumer;

/** The login captcha request failed: the progress goes, the error shows and the countdown starts over. */
public final class CaptchaErrorCallback implements Consumer<Throwable> {
    public final WxLoginFragment fragment;

    public CaptchaErrorCallback(WxLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable error) {
        WxLoginFragment host = this.fragment;
        FragmentActivity activity = host.requireActivity();
        UiHelper.dismissProgress(activity);
        UiHelper.showConfirmDialog$default(activity, error.toString(), null, null, null, 14);
        host.resetCountdown();
    }
}
