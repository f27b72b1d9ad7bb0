/*
 * Connects MusicPlayListFragment to its inflated layout by assigning its recycler and refresh
 * layout fields in the constructor, and clears them again in unbind. Once unbind has run, the
 * fragment's null checks on refreshLay skip all UI updates.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap;

import com.selrotro.lib.smart.assistant.R;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import selbevia.obfuscator.StringDecoder;

public class MusicPlayListFragment_ViewBinding implements Unbinder {

    /**
     * Stays non-null between binding and unbind; unbind uses it to detect a second call.
     */
    public MusicPlayListFragment target;

    public MusicPlayListFragment_ViewBinding(MusicPlayListFragment musicPlayListFragment, View view) {
        this.target = musicPlayListFragment;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type.
        musicPlayListFragment.recyclerMusic = Utils.findRequiredViewAsType(view, R.id.recycler_music, StringDecoder.decode(new byte[]{}, ""), RecyclerView.class);
        musicPlayListFragment.refreshLay = Utils.findRequiredViewAsType(view, R.id.refresh_lay, StringDecoder.decode(new byte[]{}, ""), SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MusicPlayListFragment musicPlayListFragment = this.target;
        // A second unbind throws, because the first one cleared target.
        if (musicPlayListFragment == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        }
        // Clearing target and both views releases the fragment's references to the layout.
        this.target = null;
        musicPlayListFragment.recyclerMusic = null;
        musicPlayListFragment.refreshLay = null;
    }
}
