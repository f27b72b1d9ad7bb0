/*
 * Fills the fragment's recycler and refresh-layout fields from the inflated view, failing through
 * findRequiredViewAsType if either view is missing, and nulls them again on unbind.
 */
package com.draroren.ag35.remotekey.multimedia.ui.myhistory;

import com.selrotro.lib.smart.assistant.R;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import selbevia.obfuscator.StringDecoder;

public class PlayMusicHistoryFragment_ViewBinding implements Unbinder {
    public PlayMusicHistoryFragment target;

    public PlayMusicHistoryFragment_ViewBinding(PlayMusicHistoryFragment playMusicHistoryFragment, View view) {
        this.target = playMusicHistoryFragment;
        playMusicHistoryFragment.recyclerMusic = Utils.findRequiredViewAsType(view, R.id.recycler_music, StringDecoder.decrypt(new byte[]{}, ""), RecyclerView.class);
        playMusicHistoryFragment.refreshLay = Utils.findRequiredViewAsType(view, R.id.refresh_lay, StringDecoder.decrypt(new byte[]{}, ""), SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PlayMusicHistoryFragment playMusicHistoryFragment = this.target;
        // A second unbind throws, because the first one clears target.
        if (playMusicHistoryFragment == null) {
            throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, ""));
        }
        // Clearing the fields lets the fragment's null check on refreshLay skip work after the
        // views are gone.
        this.target = null;
        playMusicHistoryFragment.recyclerMusic = null;
        playMusicHistoryFragment.refreshLay = null;
    }
}
