/*
 * Serves as a subscribe-time RxJava callback for a VerifyCodeFragment request. It reads the
 * fragment's countdown view when the subscription starts and disables it. It then shows or updates
 * a progress display on the fragment's activity with a decoded message, and the code shown never
 * enables the view again.
 */
package app.login.ui;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

public final class ViewDisableCallback implements Consumer {
    public final VerifyCodeFragment fragment;

    public ViewDisableCallback(VerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        VerifyCodeFragment frag = this.fragment;
        Disposable value = (Disposable) obj;
        StringDecoder.decode(new byte[]{}, "");
        // The view is read from the fragment at call time, not captured at construction, so it
        // reflects the current view.
        TextView countdownView = frag.countdownView;
        if (countdownView == null) {
            StringDecoder.decode(new byte[]{}, "");
            countdownView = null;
        }
        countdownView.setEnabled(false);

        // requireActivity throws IllegalStateException if the fragment is detached at subscribe
        // time.
        FragmentActivity activity = frag.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.showOrUpdateProgress(activity, StringDecoder.decode(new byte[]{}, ""));
    }
}
