/*
 * Handles an error from a stream started by LoginFragment. It hides the progress indicator, shows
 * the throwable's text in a confirmation dialog and turns the fragment's login button back on so
 * another attempt is possible.
 */
package app.login.ui;

import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

public final class LoginErrorCallback implements Consumer<Throwable> {
    public final LoginFragment host;

    public LoginErrorCallback(LoginFragment loginFragment) {
        super();
        this.host = loginFragment;
    }

    @Override
    public final void accept(Throwable th) {
        LoginFragment loginFragment = this.host;
        Throwable th2 = th;
        int i = LoginFragment.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");
        FragmentActivity activity = loginFragment.requireActivity();
        UiHelper.dismissProgress(activity);
        UiHelper.showConfirmDialog$default(activity, th2.toString(), null, null, null, 14);
        Button button = this.host.loginButton;
        // loginButton may be null once the view is gone, so it is only re-enabled when present.
        if (button != null) {
            button.setEnabled(true);
        }
    }
}
