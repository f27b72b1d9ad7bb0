package app.login.ui;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

/** The login captcha request starts: its countdown view is disabled and the progress shows. */
public final class CaptchaSubscribeCallback implements Consumer<Object> {
    public final WxLoginFragment fragment;

    public CaptchaSubscribeCallback(WxLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object disposable) {
        WxLoginFragment host = this.fragment;
        TextView view = host.countdownView;
        if (view != null) {
            view.setEnabled(false);
        }
        FragmentActivity activity = host.requireActivity();
        UiHelper.showOrUpdateProgress(activity, StringDecoder.decode(new byte[]{}, ""));
    }
}
