package com.draroren.ag35.remotekey.multimedia.ui.musicplayer;

import app.res.module.multimedia.ids.ViewIds;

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
  public MusicPlayerActivity3 activity;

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
    view = Utils.findRequiredView(source, ViewIds.ivBack, StringDecoder.decrypt(new byte[]{}, ""));
    target.ivBack = Utils.castView(view, ViewIds.ivBack, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseTitle = Utils.findRequiredViewAsType(source, ViewIds.baseTitle, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    view = Utils.findRequiredView(source, ViewIds.ivCollect, StringDecoder.decrypt(new byte[]{}, ""));
    target.ivCollect = Utils.castView(view, ViewIds.ivCollect, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.multimediaFramelayout = Utils.findRequiredViewAsType(source, ViewIds.multimediaFramelayout, StringDecoder.decrypt(new byte[]{}, ""), FrameLayout.class);
    target.multimediaImageview3 = Utils.findRequiredViewAsType(source, ViewIds.multimediaImageview3, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    target.sivCaver = Utils.findRequiredViewAsType(source, ViewIds.sivCaver, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    view = Utils.findRequiredView(source, ViewIds.ivCirculWay, StringDecoder.decrypt(new byte[]{}, ""));
    target.ivCirculWay = Utils.castView(view, ViewIds.ivCirculWay, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    ivCirculWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.ivPre, StringDecoder.decrypt(new byte[]{}, ""));
    target.ivPre = Utils.castView(view, ViewIds.ivPre, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    ivPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.ivStartOrStop, StringDecoder.decrypt(new byte[]{}, ""));
    target.ivStartOrStop = Utils.castView(view, ViewIds.ivStartOrStop, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    ivStartOrStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.ivNext, StringDecoder.decrypt(new byte[]{}, ""));
    target.ivNext = Utils.castView(view, ViewIds.ivNext, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.ivCurrenList, StringDecoder.decrypt(new byte[]{}, ""));
    target.ivCurrenList = Utils.castView(view, ViewIds.ivCurrenList, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    ivCurrenListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.controlLay = Utils.findRequiredViewAsType(source, ViewIds.controlLay, StringDecoder.decrypt(new byte[]{}, ""), ConstraintLayout.class);
    target.seekbar = Utils.findRequiredViewAsType(source, ViewIds.seekbar, StringDecoder.decrypt(new byte[]{}, ""), SeekBar.class);
    target.voiceLay = Utils.findRequiredViewAsType(source, ViewIds.voiceLay, StringDecoder.decrypt(new byte[]{}, ""), ConstraintLayout.class);
    target.tvCurrentPlayTime = Utils.findRequiredViewAsType(source, ViewIds.tvCurrentPlayTime, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    target.tvSoundRestTime = Utils.findRequiredViewAsType(source, ViewIds.tvSoundRestTime, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    target.ivXimalogo = Utils.findRequiredViewAsType(source, ViewIds.ivXimalogo, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
  }

  @Override
  public void unbind() {
    MusicPlayerActivity3 target = this.activity;
    if (target == null) throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, ""));
    this.activity = null;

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
