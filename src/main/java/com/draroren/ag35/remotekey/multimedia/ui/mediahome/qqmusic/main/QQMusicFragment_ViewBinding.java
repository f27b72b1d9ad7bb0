package com.draroren.ag35.remotekey.multimedia.ui.mediahome.qqmusic.main;

import com.selrotro.lib.smart.assistant.R;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import selbevia.obfuscator.StringDecoder;

public class QQMusicFragment_ViewBinding implements Unbinder {

    public QQMusicFragment target;

    public QQMusicFragment_ViewBinding(QQMusicFragment source, View view) {
        this.target = source;
        source.recyclerfavorite = Utils.findRequiredViewAsType(view, R.id.recyclerfavorite,
                StringDecoder.decode(new byte[]{}, ""),
                RecyclerView.class);
        source.llmyfavorite = Utils.findRequiredViewAsType(view, R.id.llmyfavorite,
                StringDecoder.decode(new byte[]{}, ""),
                LinearLayout.class);
        source.recyclerNewSongs = Utils.findRequiredViewAsType(view, R.id.recycler_new_songs,
                StringDecoder.decode(new byte[]{}, ""),
                RecyclerView.class);
        source.llmyNewSongs = Utils.findRequiredViewAsType(view, R.id.llmy_new_songs,
                StringDecoder.decode(new byte[]{}, ""),
                LinearLayout.class);
        source.recyclerPopular = Utils.findRequiredViewAsType(view, R.id.recycler_popular,
                StringDecoder.decode(new byte[]{}, ""),
                RecyclerView.class);
        source.llmyPopular = Utils.findRequiredViewAsType(view, R.id.llmy_popular,
                StringDecoder.decode(new byte[]{}, ""),
                LinearLayout.class);
        source.recyclerLege = Utils.findRequiredViewAsType(view, R.id.recycler_lege,
                StringDecoder.decode(new byte[]{}, ""),
                RecyclerView.class);
        source.llmyLege = Utils.findRequiredViewAsType(view, R.id.llmy_lege,
                StringDecoder.decode(new byte[]{}, ""),
                LinearLayout.class);
        source.recyclerRecommend = Utils.findRequiredViewAsType(view, R.id.recycler_recommend,
                StringDecoder.decode(new byte[]{}, ""),
                RecyclerView.class);
        source.llmyrecommend = Utils.findRequiredViewAsType(view, R.id.llmyrecommend,
                StringDecoder.decode(new byte[]{}, ""),
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        QQMusicFragment target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        this.target = null;

        target.recyclerfavorite = null;
        target.llmyfavorite = null;
        target.recyclerNewSongs = null;
        target.llmyNewSongs = null;
        target.recyclerPopular = null;
        target.llmyPopular = null;
        target.recyclerLege = null;
        target.llmyLege = null;
        target.recyclerRecommend = null;
        target.llmyrecommend = null;
    }
}
