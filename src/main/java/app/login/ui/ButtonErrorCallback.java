package app.login.ui;

import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

/**
 * ButtonErrorCallback - Handles errors from the verify button operation.
 * Dismisses progress, re-enables the button and shows the error.
 */
public final class ButtonErrorCallback implements Consumer {
    public final VerifyCodeFragment2 fragment;

    public ButtonErrorCallback(VerifyCodeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        VerifyCodeFragment2 frag = this.fragment;
        Throwable error = (Throwable) obj;
        StringDecoder.decode(new byte[]{}, "");

        // Dismiss progress dialog
        FragmentActivity activity = frag.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.dismissProgress(activity);

        // Re-enable button on error
        Button button = frag.verifyButton;
        if (button == null) {
            StringDecoder.decode(new byte[]{}, "");
            button = null;
        }
        button.setEnabled(true);

        // Show error message
        FragmentActivity activity2 = frag.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.showConfirmDialog$default(activity2, error.toString(), null, null, null, 14);
    }
}
