/*
 * Connects MusicSearchListFragment to its inflated layout by assigning its recyclerMusic and
 * refreshLay fields from the given view, and sets them back to null in unbind. Construction binds
 * the views and unbind releases them, and it may run only once per binding.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap;

import com.selrotro.lib.smart.assistant.R;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import selbevia.obfuscator.StringDecoder;

public class MusicSearchListFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which clears it.
     */
    public MusicSearchListFragment target;

    public MusicSearchListFragment_ViewBinding(MusicSearchListFragment musicSearchListFragment, View view) {
        this.target = musicSearchListFragment;
        // findRequiredViewAsType throws if either id is absent from the layout or is bound to a
        // view of another class.
        musicSearchListFragment.recyclerMusic = Utils.findRequiredViewAsType(view, R.id.recycler_music, StringDecoder.decode(new byte[]{}, ""), RecyclerView.class);
        musicSearchListFragment.refreshLay = Utils.findRequiredViewAsType(view, R.id.refresh_lay, StringDecoder.decode(new byte[]{}, ""), SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MusicSearchListFragment musicSearchListFragment = this.target;
        // Calling unbind again after it has run throws, since target is already null.
        if (musicSearchListFragment == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        }
        // Clears target and both views so the fragment no longer holds the old layout.
        this.target = null;
        musicSearchListFragment.recyclerMusic = null;
        musicSearchListFragment.refreshLay = null;
    }
}
