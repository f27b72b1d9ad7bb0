/*
 * Connects QQMusicListActivity's nine view fields to views in the source view and sends clicks on
 * the back, title and delete views to target.onClick through DebouncingOnClickListener. Views that
 * get a listener are fetched with findRequiredView, cast, and also kept in backView, titleView or
 * deleteView; views without a listener are fetched and cast in one call with
 * findRequiredViewAsType. unbind nulls every bound field on the target and detaches the three
 * listeners, throwing IllegalStateException if the binding was already unbound.
 */
package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;


import com.draroren.ag35.remotekey.multimedia.R;
import butterknife.internal.DebouncingOnClickListener;
import binder.internal.ViewFinder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import selbevia.obfuscator.StringDecoder;

public class QQMusicListActivity_ViewBinding implements Unbinder {
  public QQMusicListActivity target;

  public View backView;

  public View titleView;

  /**
   * Kept so unbind can detach the delete icon's listener once target.ivDel is null.
   */
  public View deleteView;

  public QQMusicListActivity_ViewBinding(final QQMusicListActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.base_back, StringDecoder.decode(new byte[]{}, ""));
    target.baseBack = ViewFinder.castView(view, R.id.base_back, StringDecoder.decode(new byte[]{}, ""), ImageView.class);
    backView = view;
    // The listener ignores rapid repeat clicks; each accepted click still ends in target.onClick,
    // which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.base_title, StringDecoder.decode(new byte[]{}, ""));
    target.baseTitle = ViewFinder.castView(view, R.id.base_title, StringDecoder.decode(new byte[]{}, ""), TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivSearch = ViewFinder.findRequiredViewAsType(source, R.id.iv_search, StringDecoder.decode(new byte[]{}, ""), ImageView.class);
    // Must be set here, before onCreate calls setupSearchListeners, which attaches listeners to
    // this field.
    target.etSearchInput = ViewFinder.findRequiredViewAsType(source, R.id.et_search_input, StringDecoder.decode(new byte[]{}, ""), EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.iv_del, StringDecoder.decode(new byte[]{}, ""));
    target.ivDel = ViewFinder.castView(view, R.id.iv_del, StringDecoder.decode(new byte[]{}, ""), ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchLay = ViewFinder.findRequiredViewAsType(source, R.id.search_lay, StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
    target.fragmentLay = ViewFinder.findRequiredViewAsType(source, R.id.fragment, StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
    target.container = ViewFinder.findRequiredViewAsType(source, R.id.container, StringDecoder.decode(new byte[]{}, ""), ConstraintLayout.class);
    target.ivXimalogo = ViewFinder.findRequiredViewAsType(source, R.id.iv_ximalogo, StringDecoder.decode(new byte[]{}, ""), ImageView.class);
  }

  @Override
  public void unbind() {
    QQMusicListActivity target = this.target;
    // target is cleared just after this check, so calling unbind again always throws here.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
    this.target = null;

    target.baseBack = null;
    target.baseTitle = null;
    target.ivSearch = null;
    target.etSearchInput = null;
    target.ivDel = null;
    target.searchLay = null;
    target.fragmentLay = null;
    target.container = null;
    target.ivXimalogo = null;

    // The binding's own view references are used because the target's fields were nulled just
    // above.
    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
