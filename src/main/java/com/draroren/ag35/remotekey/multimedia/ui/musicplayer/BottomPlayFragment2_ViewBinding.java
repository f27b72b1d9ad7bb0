/*
 * Binds views from an inflated layout into the fields of a BottomPlayFragment2 and routes clicks
 * to it. The constructor looks up each view by id in source, casts it and stores it on the
 * fragment. Six of the views also get a debouncing click listener that forwards to the fragment's
 * single onClick method, and this binder keeps its own reference to each of those six. unbind
 * reverses the binding: it nulls the fragment's fields, then detaches and drops the listener
 * views. It can succeed only once per binder, because the first call clears the fragment reference
 * that later calls check.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musicplayer;

import com.selrotro.lib.smart.assistant.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import selbevia.obfuscator.StringDecoder;

public class BottomPlayFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats null here as "already unbound".
   */
  public BottomPlayFragment2 fragment;

  /**
   * Holds the same object as target.playBarImg so that unbind can still reach it to remove its
   * listener after the fragment's field has been nulled.
   */
  public View playBarView;

  public View trackNameView;

  public View singerView;

  public View startOrPlayView;

  public View collectView;

  public View infoLayView;

  public BottomPlayFragment2_ViewBinding(final BottomPlayFragment2 target, View source) {
    this.fragment = target;

    View view;
    // findRequiredView throws if source has no view with this id, so a layout missing any of these
    // ids fails here at bind time instead of with a later null dereference.
    view = Utils.findRequiredView(source, R.id.play_bar_img, StringDecoder.decrypt(new byte[]{}, ""));
    // castView throws if the found view is not an ImageView.
    target.playBarImg = Utils.castView(view, R.id.play_bar_img, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    playBarView = view;
    // Each of the six clickable views forwards to the same target.onClick, so that method has to
    // tell them apart by the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_track_name, StringDecoder.decrypt(new byte[]{}, ""));
    target.tvTrackName = Utils.castView(view, R.id.tv_track_name, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    trackNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_bar_singer, StringDecoder.decrypt(new byte[]{}, ""));
    target.playBarSinger = Utils.castView(view, R.id.play_bar_singer, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    singerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_or_play, StringDecoder.decrypt(new byte[]{}, ""));
    target.ivstartOrPlay = Utils.castView(view, R.id.iv_start_or_play, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    startOrPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so no extra reference is kept; findRequiredViewAsType performs
    // the lookup and the cast in one call.
    target.tvCurrentPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_current_play_time, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, StringDecoder.decrypt(new byte[]{}, ""));
    target.ivCollect = Utils.castView(view, R.id.iv_collect, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, StringDecoder.decrypt(new byte[]{}, ""), LinearLayout.class);
    target.navPlay = Utils.findRequiredViewAsType(source, R.id.nav_play, StringDecoder.decrypt(new byte[]{}, ""), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.info_lay, StringDecoder.decrypt(new byte[]{}, ""));
    target.infoLay = Utils.castView(view, R.id.info_lay, StringDecoder.decrypt(new byte[]{}, ""), LinearLayout.class);
    infoLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, StringDecoder.decrypt(new byte[]{}, ""), ProgressBar.class);
  }

  @Override
  public void unbind() {
    BottomPlayFragment2 target = this.fragment;
    // A second unbind call, or one made after a failed construction, ends here.
    if (target == null) throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, ""));
    // Cleared first, so an unbind that throws partway still leaves this binder marked as unbound.
    this.fragment = null;

    target.playBarImg = null;
    target.tvTrackName = null;
    target.playBarSinger = null;
    target.ivstartOrPlay = null;
    target.tvCurrentPlayTime = null;
    target.ivCollect = null;
    target.linear = null;
    target.navPlay = null;
    target.infoLay = null;
    target.progressBar = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // fragment reachable.
    playBarView.setOnClickListener(null);
    playBarView = null;
    trackNameView.setOnClickListener(null);
    trackNameView = null;
    singerView.setOnClickListener(null);
    singerView = null;
    startOrPlayView.setOnClickListener(null);
    startOrPlayView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    infoLayView.setOnClickListener(null);
    infoLayView = null;
  }
}
