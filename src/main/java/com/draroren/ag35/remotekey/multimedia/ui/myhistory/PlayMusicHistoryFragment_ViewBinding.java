package com.draroren.ag35.remotekey.multimedia.ui.myhistory;

import app.res.lib.core.ids.ViewIds;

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
        playMusicHistoryFragment.recyclerMusic = Utils.findRequiredViewAsType(view, ViewIds.recyclerMusic, StringDecoder.decrypt(new byte[]{}, ""), RecyclerView.class);
        playMusicHistoryFragment.refreshLay = Utils.findRequiredViewAsType(view, ViewIds.refreshLay, StringDecoder.decrypt(new byte[]{}, ""), SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PlayMusicHistoryFragment playMusicHistoryFragment = this.target;
        if (playMusicHistoryFragment == null) {
            throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, ""));
        }
        this.target = null;
        playMusicHistoryFragment.recyclerMusic = null;
        playMusicHistoryFragment.refreshLay = null;
    }
}
