/*
 * Binds the fragment's tab layout and view pager by resource id when constructed, and clears those
 * references in unbind.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap;

import com.selrotro.lib.smart.assistant.R;

import butterknife.internal.Utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;

import selbevia.obfuscator.StringDecoder;

public class MusicListFragment2_ViewBinding implements Unbinder {
  public MusicListFragment2 target;

  public MusicListFragment2_ViewBinding(MusicListFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // given class.
    target.tl = Utils.findRequiredViewAsType(source, R.id.tab_layout, StringDecoder.decode(new byte[]{}, ""), SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.view_pager, StringDecoder.decode(new byte[]{}, ""), ViewPager.class);
  }

  @Override
  public void unbind() {
    MusicListFragment2 target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
    this.target = null;

    target.tl = null;
    target.vp = null;
  }
}
