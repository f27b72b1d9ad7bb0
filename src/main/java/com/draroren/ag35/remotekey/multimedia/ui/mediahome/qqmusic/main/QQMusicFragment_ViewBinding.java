/*
 * Binds five pairs of views from a QQMusicFragment layout into the fragment. Each section gets a
 * RecyclerView list and a LinearLayout holder, looked up by id in the constructor and reset to
 * null by unbind. No listeners are attached, so unbind only has to clear the target's fields. It
 * may run only once, after which target stays null.
 */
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

    /**
     * The parameter named source is the fragment, and view is the inflated root searched for ids;
     * a missing id or a view of another class makes findRequiredViewAsType throw
     * IllegalStateException, with earlier fields already assigned.
     */
    public QQMusicFragment_ViewBinding(QQMusicFragment source, View view) {
        this.target = source;
        source.recyclerfavorite = Utils.findRequiredViewAsType(view, R.id.qq_fe_list,
                StringDecoder.decode(new byte[]{}, ""),
                RecyclerView.class);
        source.llmyfavorite = Utils.findRequiredViewAsType(view, R.id.llmy_fe,
                StringDecoder.decode(new byte[]{}, ""),
                LinearLayout.class);
        source.recyclerNewSongs = Utils.findRequiredViewAsType(view, R.id.newSongs_list,
                StringDecoder.decode(new byte[]{}, ""),
                RecyclerView.class);
        source.llmyNewSongs = Utils.findRequiredViewAsType(view, R.id.llmy_newSongs,
                StringDecoder.decode(new byte[]{}, ""),
                LinearLayout.class);
        source.recyclerPopular = Utils.findRequiredViewAsType(view, R.id.popular_list,
                StringDecoder.decode(new byte[]{}, ""),
                RecyclerView.class);
        source.llmyPopular = Utils.findRequiredViewAsType(view, R.id.llmy_popular,
                StringDecoder.decode(new byte[]{}, ""),
                LinearLayout.class);
        source.recyclerLege = Utils.findRequiredViewAsType(view, R.id.lege_list,
                StringDecoder.decode(new byte[]{}, ""),
                RecyclerView.class);
        source.llmyLege = Utils.findRequiredViewAsType(view, R.id.llmy_lege,
                StringDecoder.decode(new byte[]{}, ""),
                LinearLayout.class);
        source.recyclerRecommend = Utils.findRequiredViewAsType(view, R.id.recommend_list,
                StringDecoder.decode(new byte[]{}, ""),
                RecyclerView.class);
        source.llmyrecommend = Utils.findRequiredViewAsType(view, R.id.llmy_recommend,
                StringDecoder.decode(new byte[]{}, ""),
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        QQMusicFragment target = this.target;
        // A null target means this binding was already unbound, so a repeated call fails instead
        // of passing silently.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        this.target = null;

        // Each field assigned in the constructor is cleared here, so a view field added there
        // needs a matching line in this list.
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
