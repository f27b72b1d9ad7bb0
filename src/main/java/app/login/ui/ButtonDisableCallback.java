/*
 * Receives the Disposable of a starting subscription and, in reaction, disables the fragment's
 * submit button so it cannot be pressed again while the request runs, then shows or updates a
 * progress indicator on the host activity; LoginResultCallback re-enables the same button when a
 * reply is rejected.
 */
package app.login.ui;

import android.widget.Button;

import app.dispatch.UiHelper;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import selbevia.obfuscator.StringDecoder;

public final class ButtonDisableCallback implements Consumer {
    public final WxLoginFragment fragment;

    public ButtonDisableCallback(WxLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        WxLoginFragment self = this.fragment;
        // The argument is cast unchecked, so anything other than a Disposable throws
        // ClassCastException here.
        Disposable disposable = (Disposable) obj;
        int flag = WxLoginFragment.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");

        // The button field can hold null, in which case disabling is skipped instead of failing.
        Button submit = self.submitButton;
        if (submit != null) {
            submit.setEnabled(false);
        }

        FragmentActivity activity = self.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.showOrUpdateProgress(activity, StringDecoder.decode(new byte[]{}, ""));
    }
}
