/*
 * Handles a failed password-reset request: it hides the progress dialog and shows the error's
 * string form in a dialog.
 */
package app.login.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

public final class ContextTask implements Consumer {
    public final CodeCountdownFragment fragment;

    public ContextTask(CodeCountdownFragment codeCountdownFragment) {
        this.fragment = codeCountdownFragment;
    }

    @Override
    public final void accept(Object object) {
        Fragment host = this.fragment;
        Throwable error = (Throwable) object;
        StringDecoder.decode(new byte[0], "");
        FragmentActivity activity = host.requireActivity();
        UiHelper.dismissProgress(activity);
        // Throwable.toString gives the exception class name, followed by its message when there is
        // one.
        UiHelper.showConfirmDialog$default(activity, error.toString(), null, null, null, 14);
    }
}
