/*
 * Binds the tab strip and pager views of RadioListFragment. The constructor looks up the required
 * views with ids tl and vp in the given root view, casts them to SlidingTabLayout and ViewPager,
 * and stores them in the fragment. unbind clears those fields again.
 */
package com.draroren.ag35.remotekey.multimedia.ui.radiolist;

import com.draroren.ag35.remotekey.multimedia.R;
import com.draroren.ag35.remotekey.multimedia.R;

import butterknife.internal.Utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;

import selbevia.obfuscator.StringDecoder;

public class RadioListFragment_ViewBinding implements Unbinder {
  public RadioListFragment target;

  public RadioListFragment_ViewBinding(RadioListFragment target, View source) {
    this.target = target;

    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, StringDecoder.decode(new byte[] {
        }, ""), SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, StringDecoder.decode(new byte[] {
        }, ""), ViewPager.class);
  }

  @Override
  public void unbind() {
    RadioListFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws; each binding may be unbound
    // only once.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[] {
        }
          , ""));
    this.target = null;

    target.tl = null;
    target.vp = null;
  }
}
