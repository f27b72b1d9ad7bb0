/*
 * Serves as the RxJava subscribe-time callback for a VerifyCodeFragment2 request, as wired in
 * RequestClickListener. It disables the fragment's countdown view so further taps are ignored
 * while the request is pending. It then shows or updates a progress display on the activity with a
 * decoded message, and other code must enable the view again.
 */
package app.login.ui;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

/**
 * TextDisableCallback - Disables the countdown view and shows progress once subscribed.
 */
public final class TextDisableCallback implements Consumer {
    public final VerifyCodeFragment2 fragment;

    public TextDisableCallback(VerifyCodeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Runs on the thread that called subscribe, the click's main thread, which Android view
        // changes such as setEnabled require.
        VerifyCodeFragment2 frag = this.fragment;
        Disposable value = (Disposable) obj;
        StringDecoder.decode(new byte[]{}, "");

        // Disable countdown view
        TextView countdownView = frag.countdownView;
        if (countdownView == null) {
            StringDecoder.decode(new byte[]{}, "");
            countdownView = null;
        }
        // A disabled TextView no longer delivers clicks, so the request can't be fired again until
        // the view is enabled.
        countdownView.setEnabled(false);

        // Show progress
        FragmentActivity activity = frag.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        String progressText = StringDecoder.decode(new byte[]{}, "");
        UiHelper.showOrUpdateProgress(activity, progressText);
    }
}
