/*
 * Serves as an RxJava Consumer that runs when a subscription starts. It reads the fragment's
 * verify button at call time and turns it off, then shows or updates a progress display on the
 * fragment's activity with a decoded message. It does nothing on completion, so something else
 * must enable the button and dismiss the progress afterwards.
 */
package app.login.ui;

import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

/**
 * ButtonDisableCallback2 - Disables the verify button and shows progress once subscribed.
 */
public final class ButtonDisableCallback2 implements Consumer {
    /**
     * Held for the life of the callback, so the fragment stays reachable for as long as the Rx
     * chain keeps this consumer.
     */
    public final VerifyCodeFragment2 fragment;

    public ButtonDisableCallback2(VerifyCodeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        VerifyCodeFragment2 frag = this.fragment;
        Disposable value = (Disposable) obj;
        StringDecoder.decode(new byte[]{}, "");

        Button button = frag.verifyButton;
        if (button == null) {
            StringDecoder.decode(new byte[]{}, "");
            button = null;
        }

        // Disable button and show progress
        button.setEnabled(false);
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // subscription starts.
        FragmentActivity activity = frag.requireActivity();
        StringDecoder.decode(new byte[]{}, "");

        String progressText = StringDecoder.decode(new byte[]{}, "");
        UiHelper.showOrUpdateProgress(activity, progressText);
    }
}
