package app.login.ui;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import io.reactivex.functions.Consumer;

/** A failed register request or captcha: the progress goes, the error shows and the countdown starts over. */
public final class VerifyCodeErrorCallback implements Consumer<Throwable> {
    public final VerifyCodeFragment fragment;

    public VerifyCodeErrorCallback(VerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable error) {
        VerifyCodeFragment host = this.fragment;
        FragmentActivity activity = host.requireActivity();
        UiHelper.dismissProgress(activity);
        UiHelper.showConfirmDialog$default(activity, error.toString(), null, null, null, 14);
        host.resetCountdown();
    }
}
