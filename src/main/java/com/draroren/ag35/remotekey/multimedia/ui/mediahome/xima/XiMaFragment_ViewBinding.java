/*
 * Binds recycler_home from the given root view into the fragment's recyclerHome, and clears that
 * field again on unbind.
 */
package com.draroren.ag35.remotekey.multimedia.ui.mediahome.xima;

import app.remote.media.common.core.R;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import selbevia.obfuscator.StringDecoder;

public class XiMaFragment_ViewBinding implements Unbinder {
    public XiMaFragment target;

    public XiMaFragment_ViewBinding(XiMaFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or is not a RecyclerView, so the
        // layout must contain it.
        target.recyclerHome = Utils.findRequiredViewAsType(source, R.id.recycler_home, StringDecoder.decrypt(new byte[]{}, ""), RecyclerView.class);
    }

    @Override
    public void unbind() {
        XiMaFragment target = this.target;
        // The first unbind clears target, so a second call finds it null and throws.
        if (target == null) throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, ""));
        this.target = null;

        target.recyclerHome = null;
    }
}
