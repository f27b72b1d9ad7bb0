/*
 * Handles a back click by popping the top entry off the back stack of the fragment manager that
 * hosts the held fragment, so the previous entry shows again.
 */
package app.login.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import selbevia.obfuscator.StringDecoder;

/**
 * BackClickListener4 - Back button handler that delegates to the parent fragment manager.
 */
public final class BackClickListener4 implements View.OnClickListener {
    public final VerifyCodeFragment2 fragment;

    public BackClickListener4(VerifyCodeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment frag = this.fragment;
        StringDecoder.decode(new byte[]{}, "");

        // popBackStack is asynchronous: the pop runs when the manager next executes pending
        // transactions, not before onClick returns.
        frag.getParentFragmentManager().popBackStack();
    }
}
