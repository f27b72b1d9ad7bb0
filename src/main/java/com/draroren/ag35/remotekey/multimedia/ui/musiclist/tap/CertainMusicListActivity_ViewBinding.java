/*
 * Binds CertainMusicListActivity's views. The constructor finds the back image, title, fragment
 * container and root layout in source and stores them in the activity. It also gives the back and
 * title views click listeners that call the activity's onClick. The two clickable views are kept
 * in fields so unbind can detach their listeners after clearing the activity's references. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap;


import com.draroren.ag35.remotekey.multimedia.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

public class CertainMusicListActivity_ViewBinding implements Unbinder {
  public CertainMusicListActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  public View baseBackView;

  public View baseTitleView;

  public CertainMusicListActivity_ViewBinding(final CertainMusicListActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps here because the untyped view is needed again to
    // attach the listener; views without a listener use the single findRequiredViewAsType call.
    view = Utils.findRequiredView(source, R.id.base_back, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""));
    target.baseBack = Utils.castView(view, R.id.base_back, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""), ImageView.class);
    baseBackView = view;
    // DebouncingOnClickListener calls doClick, which passes the tapped view on so onClick can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_title, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""));
    target.baseTitle = Utils.castView(view, R.id.base_title, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""), TextView.class);
    baseTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragmentLay = Utils.findRequiredViewAsType(source, R.id.fragment, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""), ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CertainMusicListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException(selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""));
    }
    this.target = null;

    target.baseBack = null;
    target.baseTitle = null;
    target.fragmentLay = null;
    target.container = null;

    // Detaching the listeners drops the anonymous classes, which hold the captured target
    // activity.
    baseBackView.setOnClickListener(null);
    baseBackView = null;
    baseTitleView.setOnClickListener(null);
    baseTitleView = null;
  }
}
