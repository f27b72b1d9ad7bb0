/*
 * Binds the fragment's tab layout and view pager by resource id when constructed, failing if a
 * view is missing or of the wrong type. unbind nulls those fields and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;

import com.selrotro.lib.smart.assistant.R;

import binder.internal.ViewFinder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;

import selbevia.obfuscator.StringDecoder;

public class QQMusicListFragment2_ViewBinding implements Unbinder {
  public QQMusicListFragment2 target;

  public QQMusicListFragment2_ViewBinding(QQMusicListFragment2 target, View source) {
    this.target = target;

    target.tl = ViewFinder.findRequiredViewAsType(source, R.id.tab_layout, StringDecoder.decode(new byte[]{}, ""), SlidingTabLayout.class);
    target.vp = ViewFinder.findRequiredViewAsType(source, R.id.view_pager, StringDecoder.decode(new byte[]{}, ""), ViewPager.class);
  }

  @Override
  public void unbind() {
    QQMusicListFragment2 target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
    // Clearing target before the view fields makes any later unbind fail at the check above.
    this.target = null;

    target.tl = null;
    target.vp = null;
  }
}
