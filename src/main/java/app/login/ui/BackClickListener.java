/*
 * Turns a click into a back press on the activity that hosts the captured WxLoginFragment, so the
 * click behaves like the system back button.
 */
package app.login.ui;

import android.view.View;

import selbevia.obfuscator.StringDecoder;

public final class BackClickListener implements View.OnClickListener {
    public final WxLoginFragment fragment;

    public BackClickListener(WxLoginFragment wxLoginFragment) {
        super();
        this.fragment = wxLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        WxLoginFragment wxLoginFragment2 = this.fragment;
        int i = WxLoginFragment.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        wxLoginFragment2.requireActivity().onBackPressed();
    }
}
