/*
 * Handles an error from a stream started by WxLoginFragment. It hides the progress indicator and
 * shows the throwable's text in a confirmation dialog. It then turns the fragment's submit button
 * back on so the user can try again.
 */
package app.login.ui;

import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

public final class BindErrorCallback implements Consumer<Throwable> {
    public final WxLoginFragment fragment;

    public BindErrorCallback(WxLoginFragment wxLoginFragment) {
        super();
        this.fragment = wxLoginFragment;
    }

    @Override
    public final void accept(Throwable th) {
        WxLoginFragment wxLoginFragment = this.fragment;
        Throwable th2 = th;
        int i = WxLoginFragment.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");
        FragmentActivity activity = wxLoginFragment.requireActivity();
        UiHelper.dismissProgress(activity);
        UiHelper.showConfirmDialog$default(activity, th2.toString(), null, null, null, 14);
        Button button = this.fragment.submitButton;
        // submitButton may be null once the view is gone, so it is only touched when present.
        if (button != null) {
            button.setEnabled(true);
        }
    }
}
