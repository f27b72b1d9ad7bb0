/*
 * Runs when a stream is subscribed. It shows a progress indicator on the VerifyCodeFragment's
 * activity, or updates the one already showing, with a message string. It keeps no state beyond
 * the fragment it was built with.
 */
package app.login.ui;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

public final class WxLoginCompleteCallback implements Consumer<Disposable> {
    public final VerifyCodeFragment host;

    public WxLoginCompleteCallback(VerifyCodeFragment verifyCodeFragment) {
        super();
        this.host = verifyCodeFragment;
    }

    @Override
    public final void accept(Disposable disposable) {
        String str;
        VerifyCodeFragment verifyCodeFragment = this.host;
        int i = VerifyCodeFragment.DEFAULT_FLAG;
        StringDecoder.decode(new byte[]{}, "");
        // requireActivity throws IllegalStateException if the fragment is detached when the
        // subscription starts.
        FragmentActivity activity = verifyCodeFragment.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        str = StringDecoder.decode(new byte[]{}, "");
        // Calling this while an indicator is already up updates it instead of stacking a second
        // one.
        UiHelper.showOrUpdateProgress(activity, str);
    }
}
