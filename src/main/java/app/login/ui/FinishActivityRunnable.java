/*
 * Finishes the activity hosting the fragment when run; requireActivity throws
 * IllegalStateException if the fragment is no longer attached at that moment.
 */
package app.login.ui;

import selbevia.obfuscator.StringDecoder;

public final class FinishActivityRunnable implements Runnable {
    public final WxLoginFragment fragment;

    public FinishActivityRunnable(WxLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        WxLoginFragment wxLoginFragment = this.fragment;
        int flag = WxLoginFragment.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");

        wxLoginFragment.requireActivity().finish();
    }
}
