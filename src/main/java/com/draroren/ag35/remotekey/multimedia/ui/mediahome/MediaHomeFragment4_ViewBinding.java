/*
 * Binds the single RecyclerView of a MediaHomeFragment4 layout into the fragment and clears it
 * again on unbind, which may run only once per binding.
 */
package com.draroren.ag35.remotekey.multimedia.ui.mediahome;

import com.selrotro.lib.smart.assistant.R;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import selbevia.obfuscator.StringDecoder;

public class MediaHomeFragment4_ViewBinding implements Unbinder {

    public MediaHomeFragment4 target;

    public MediaHomeFragment4_ViewBinding(MediaHomeFragment4 source, View view) {
        this.target = source;
        source.recyclerHome = Utils.findRequiredViewAsType(view, R.id.recycler_home,
                StringDecoder.decode(new byte[]{}, ""),
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        MediaHomeFragment4 target = this.target;
        // Throws if unbind was already called, since target is set to null just below and stays
        // null.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));

        this.target = null;
        target.recyclerHome = null;
    }
}
