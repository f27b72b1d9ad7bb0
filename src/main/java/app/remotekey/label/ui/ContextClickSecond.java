/*
 * Click listener for a DetailFragment. A tap hands the fragment's context and a decoded string to
 * UiHelper.openWebUrl.
 */
package app.remotekey.label.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class ContextClickSecond implements View.OnClickListener {
    public final /* synthetic */ DetailFragment fragment;

    public ContextClickSecond(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment host = this.fragment;
        int stability = DetailFragment.DEFAULT_FLAG;
        StringDecoder.decode(new byte[]{}, "");
        // If the fragment is detached, requireContext throws IllegalStateException here and no URL
        // is opened.
        Context context = host.requireContext();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.openWebUrl(context, StringDecoder.decode(new byte[]{}, ""));
    }
}
