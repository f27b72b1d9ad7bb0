/*
 * Connects CertainMusicListActivity's view fields to views found in the source view and sends
 * clicks on the back and title views to target.onClick through DebouncedClickListener. Each view
 * is required, so a missing one fails in the constructor rather than later. unbind undoes this: it
 * nulls the target's fields and detaches both listeners, and it works only once because it clears
 * target first.
 */
package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;


import com.draroren.ag35.remotekey.multimedia.R;
import binder.internal.DebouncedClickListener;
import binder.internal.ViewFinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import selbevia.obfuscator.StringDecoder;

public class CertainMusicListActivity_ViewBinding implements Unbinder {
  public CertainMusicListActivity target;

  /**
   * Held only so unbind can detach this view's listener after target.baseBack has been nulled.
   */
  public View backView;

  public View titleView;

  public CertainMusicListActivity_ViewBinding(final CertainMusicListActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.base_back, StringDecoder.decode(new byte[]{}, ""));
    target.baseBack = ViewFinder.castView(view, R.id.base_back, StringDecoder.decode(new byte[]{}, ""), ImageView.class);
    backView = view;
    // Both listeners call the same onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.base_title, StringDecoder.decode(new byte[]{}, ""));
    target.baseTitle = ViewFinder.castView(view, R.id.base_title, StringDecoder.decode(new byte[]{}, ""), TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fragmentLay = ViewFinder.findRequiredViewAsType(source, R.id.fragment, StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
    target.container = ViewFinder.findRequiredViewAsType(source, R.id.container, StringDecoder.decode(new byte[]{}, ""), ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CertainMusicListActivity target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
    this.target = null;

    target.baseBack = null;
    target.baseTitle = null;
    target.fragmentLay = null;
    target.container = null;

    // Detaching the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
