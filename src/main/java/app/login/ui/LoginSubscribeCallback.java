package app.login.ui;

import android.widget.Button;

import app.dispatch.UiHelper;

import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

/** The password login request starts: the login button is disabled and the progress shows. */
public final class LoginSubscribeCallback implements Consumer<Object> {
    public final LoginFragment fragment;

    public LoginSubscribeCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object disposable) {
        Button button = fragment.loginButton;
        if (button != null) {
            button.setEnabled(false);
        }
        UiHelper.showOrUpdateProgress(fragment.requireActivity(), StringDecoder.decode(new byte[]{}, ""));
    }
}
