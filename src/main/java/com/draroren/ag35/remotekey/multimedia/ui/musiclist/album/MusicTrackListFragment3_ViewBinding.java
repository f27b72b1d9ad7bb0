/*
 * Wires a MusicTrackListFragment3 to its layout: the constructor finds the recycler and refresh
 * views in the given source view and stores them in the fragment's fields, and unbind clears them
 * again. Each binding can be unbound once; a second unbind finds target null and throws
 * IllegalStateException.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musiclist.album;


import com.draroren.ag35.remotekey.multimedia.R;
import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MusicTrackListFragment3_ViewBinding implements Unbinder {
  public MusicTrackListFragment3 target;

  public MusicTrackListFragment3_ViewBinding(MusicTrackListFragment3 target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here at bind time
    // instead of leaving the field null.
    target.recyclerMusic = Utils.findRequiredViewAsType(source, R.id.recycler_music, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""), RecyclerView.class);
    target.refreshLay = Utils.findRequiredViewAsType(source, R.id.refresh_lay, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""), SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MusicTrackListFragment3 target = this.target;
    if (target == null) {
      throw new IllegalStateException(selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""));
    }
    // Clearing target before the fields is what makes a repeated unbind throw rather than run
    // again.
    this.target = null;

    target.recyclerMusic = null;
    target.refreshLay = null;
  }
}
