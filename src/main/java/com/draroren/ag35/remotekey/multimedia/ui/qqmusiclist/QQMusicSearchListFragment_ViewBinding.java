/*
 * Binds the search fragment's list view and refresh layout by id from the root view into its
 * fields and clears them on unbind. Each lookup is required, so a missing or wrongly typed view
 * fails at bind time.
 */
package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;


import com.draroren.ag35.remotekey.multimedia.R;
import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import selbevia.obfuscator.StringDecoder;

public class QQMusicSearchListFragment_ViewBinding implements Unbinder {
  public QQMusicSearchListFragment target;

  public QQMusicSearchListFragment_ViewBinding(QQMusicSearchListFragment target, View source) {
    this.target = target;

    target.recyclerMusic = Utils.findRequiredViewAsType(source, R.id.recycler_music, StringDecoder.decode(new byte[]{}, ""), RecyclerView.class);
    target.refreshLay = Utils.findRequiredViewAsType(source, R.id.refresh_lay, StringDecoder.decode(new byte[]{}, ""), SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QQMusicSearchListFragment target = this.target;
    // target is set to null after the first unbind, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
    this.target = null;

    // Clears the view fields so the fragment keeps no views after unbinding.
    target.recyclerMusic = null;
    target.refreshLay = null;
  }
}
