/*
 * Shows a progress dialog on the fragment's activity once the reset request is subscribed. It is
 * attached through doOnSubscribe.
 */
package app.login.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

public final class MusicPlayerManager implements Consumer {
    public final CodeCountdownFragment fragment;

    public MusicPlayerManager(CodeCountdownFragment codeCountdownFragment) {
        this.fragment = codeCountdownFragment;
    }

    // Shows the progress dialog when the request is subscribed
    @Override
    public final void accept(Object object) {
        Fragment host = this.fragment;
        Disposable disposable = (Disposable) object;
        StringDecoder.decode(new byte[0], "");
        FragmentActivity activity = host.requireActivity();
        StringDecoder.decode(new byte[0], "");
        // The dialog shown or updated here is closed by dismissProgress in both CardInfo and
        // ContextTask. This pairs the start of the request with both of its endings.
        UiHelper.showOrUpdateProgress(activity, StringDecoder.decode(new byte[0], ""));
    }
}
