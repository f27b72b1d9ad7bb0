/*
 * Binds views from an inflated layout into the fields of a MusicPlayerActivity3 and wires click
 * handling for its player controls. The constructor looks up each view by id in source, checks its
 * type and assigns it to the matching activity field. Seven of the views also get a debouncing
 * click listener that calls the activity's onClick, and the binder keeps a reference to each of
 * those seven. unbind nulls every bound field, then removes and drops the seven listeners. The
 * activity reference works as a one-shot flag, so unbind succeeds at most once.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musicplayer;

import com.selrotro.lib.smart.assistant.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import selbevia.obfuscator.StringDecoder;

public class MusicPlayerActivity3_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the binding has already been
   * released.
   */
  public MusicPlayerActivity3 activity;

  /**
   * The seven View fields mirror the activity's clickable fields; they are kept here because
   * unbind nulls the activity's copies before it detaches the listeners.
   */
  public View ivBackView;

  public View ivCollectView;

  public View ivCirculWayView;

  public View ivPreView;

  public View ivStartOrStopView;

  public View ivNextView;

  public View ivCurrenListView;

  public MusicPlayerActivity3_ViewBinding(MusicPlayerActivity3 target, View source) {
    this.activity = target;

    View view;
    // findRequiredView throws when the id is absent from source; any one missing id aborts the
    // whole binding, and fields assigned earlier stay set.
    view = Utils.findRequiredView(source, R.id.iv_back, StringDecoder.decrypt(new byte[]{}, ""));
    // castView throws if the view found under this id is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    ivBackView = view;
    // All seven listeners share target.onClick, so a new clickable control only needs its id
    // handled there, plus a matching field and listener here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views go through findRequiredViewAsType, which does the lookup and the cast
    // together and keeps no binder reference, since there is no listener to remove later.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, StringDecoder.decrypt(new byte[]{}, ""));
    target.ivCollect = Utils.castView(view, R.id.iv_collect, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This frame layout and the two image views after it are bound without click handling.
    target.multimediaFramelayout = Utils.findRequiredViewAsType(source, R.id.multimedia_framelayout, StringDecoder.decrypt(new byte[]{}, ""), FrameLayout.class);
    target.multimediaImageview3 = Utils.findRequiredViewAsType(source, R.id.multimedia_imageview3, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    target.sivCaver = Utils.findRequiredViewAsType(source, R.id.siv_caver, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_circul_way, StringDecoder.decrypt(new byte[]{}, ""));
    target.ivCirculWay = Utils.castView(view, R.id.iv_circul_way, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    ivCirculWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre, StringDecoder.decrypt(new byte[]{}, ""));
    target.ivPre = Utils.castView(view, R.id.iv_pre, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    ivPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_or_stop, StringDecoder.decrypt(new byte[]{}, ""));
    target.ivStartOrStop = Utils.castView(view, R.id.iv_start_or_stop, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    ivStartOrStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, StringDecoder.decrypt(new byte[]{}, ""));
    target.ivNext = Utils.castView(view, R.id.iv_next, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_curren_list, StringDecoder.decrypt(new byte[]{}, ""));
    target.ivCurrenList = Utils.castView(view, R.id.iv_curren_list, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    ivCurrenListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layouts, seek bar and time labels from here to the end of the constructor are only
    // assigned; the seek bar gets no listener from this binder.
    target.controlLay = Utils.findRequiredViewAsType(source, R.id.control_lay, StringDecoder.decrypt(new byte[]{}, ""), ConstraintLayout.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, StringDecoder.decrypt(new byte[]{}, ""), SeekBar.class);
    target.voiceLay = Utils.findRequiredViewAsType(source, R.id.voice_lay, StringDecoder.decrypt(new byte[]{}, ""), ConstraintLayout.class);
    target.tvCurrentPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_current_play_time, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    target.tvSoundRestTime = Utils.findRequiredViewAsType(source, R.id.tv_sound_rest_time, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    target.ivXimalogo = Utils.findRequiredViewAsType(source, R.id.iv_ximalogo, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
  }

  @Override
  public void unbind() {
    MusicPlayerActivity3 target = this.activity;
    // Thrown on any unbind after the first, because the first call cleared the activity reference.
    if (target == null) throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, ""));
    // Cleared before any other step, so the binding counts as released even if a later line
    // throws.
    this.activity = null;

    // Every field the constructor assigned is reset here, so the activity drops its references to
    // the released layout.
    target.ivBack = null;
    target.baseTitle = null;
    target.ivCollect = null;
    target.multimediaFramelayout = null;
    target.multimediaImageview3 = null;
    target.sivCaver = null;
    target.ivCirculWay = null;
    target.ivPre = null;
    target.ivStartOrStop = null;
    target.ivNext = null;
    target.ivCurrenList = null;
    target.controlLay = null;
    target.seekbar = null;
    target.voiceLay = null;
    target.tvCurrentPlayTime = null;
    target.tvSoundRestTime = null;
    target.ivXimalogo = null;

    // The listeners capture target; clearing them breaks the link from these views back to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivCirculWayView.setOnClickListener(null);
    ivCirculWayView = null;
    ivPreView.setOnClickListener(null);
    ivPreView = null;
    ivStartOrStopView.setOnClickListener(null);
    ivStartOrStopView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivCurrenListView.setOnClickListener(null);
    ivCurrenListView = null;
  }
}
