package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;

import appcore.remote.common.module.media.ResIds;

import binder.internal.DebouncedClickListener;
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

  public View deleteView;

  public QQMusicListActivity_ViewBinding(final QQMusicListActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, ResIds.backButtonId, StringDecoder.decode(new byte[]{}, ""));
    target.baseBack = ViewFinder.castView(view, ResIds.backButtonId, StringDecoder.decode(new byte[]{}, ""), ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, ResIds.titleId, StringDecoder.decode(new byte[]{}, ""));
    target.baseTitle = ViewFinder.castView(view, ResIds.titleId, StringDecoder.decode(new byte[]{}, ""), TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivSearch = ViewFinder.findRequiredViewAsType(source, ResIds.searchIconId, StringDecoder.decode(new byte[]{}, ""), ImageView.class);
    target.etSearchInput = ViewFinder.findRequiredViewAsType(source, ResIds.searchInputId, StringDecoder.decode(new byte[]{}, ""), EditText.class);
    view = ViewFinder.findRequiredView(source, ResIds.deleteButtonId, StringDecoder.decode(new byte[]{}, ""));
    target.ivDel = ViewFinder.castView(view, ResIds.deleteButtonId, StringDecoder.decode(new byte[]{}, ""), ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchLay = ViewFinder.findRequiredViewAsType(source, ResIds.searchLayId, StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
    target.fragmentLay = ViewFinder.findRequiredViewAsType(source, ResIds.fragmentLayId, StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
    target.container = ViewFinder.findRequiredViewAsType(source, ResIds.containerId, StringDecoder.decode(new byte[]{}, ""), ConstraintLayout.class);
    target.ivXimalogo = ViewFinder.findRequiredViewAsType(source, ResIds.ximalogoId, StringDecoder.decode(new byte[]{}, ""), ImageView.class);
  }

  @Override
  public void unbind() {
    QQMusicListActivity target = this.target;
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

    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
