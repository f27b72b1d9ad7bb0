package com.draroren.ag35.remotekey.multimedia.ui.myhistory;

import app.res.lib.core.ids.ViewIds;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import selbevia.obfuscator.StringCrypt;

public class PlayMusicHistoryFragment_ViewBinding implements Unbinder {
    public PlayMusicHistoryFragment target;

    public PlayMusicHistoryFragment_ViewBinding(PlayMusicHistoryFragment playMusicHistoryFragment, View view) {
        this.target = playMusicHistoryFragment;
        playMusicHistoryFragment.recyclerMusic = Utils.findRequiredViewAsType(view, ViewIds.recyclerMusic, StringCrypt.decrypt(new byte[]{}, ""), RecyclerView.class);
        playMusicHistoryFragment.refreshLay = Utils.findRequiredViewAsType(view, ViewIds.refreshLay, StringCrypt.decrypt(new byte[]{}, ""), SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PlayMusicHistoryFragment playMusicHistoryFragment = this.target;
        if (playMusicHistoryFragment == null) {
            throw new IllegalStateException(StringCrypt.decrypt(new byte[]{}, ""));
        }
        this.target = null;
        playMusicHistoryFragment.recyclerMusic = null;
        playMusicHistoryFragment.refreshLay = null;
    }
}
