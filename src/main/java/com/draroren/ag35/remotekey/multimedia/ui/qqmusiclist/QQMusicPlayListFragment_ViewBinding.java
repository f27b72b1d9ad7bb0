package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;

import app.remote.car.key.media.ViewIdRes;

import OooO0oO.OooO0OO.OooO0OO_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import selbevia.obfuscator.StringDecoder;

public class QQMusicPlayListFragment_ViewBinding implements Unbinder {
  public QQMusicPlayListFragment target;

  public QQMusicPlayListFragment_ViewBinding(QQMusicPlayListFragment target, View source) {
    this.target = target;

    target.recyclerMusic = OooO0OO_2.OooO0OO(source, ViewIdRes.recyclerMusicId, StringDecoder.OooOOoo0oo(new byte[]{}, ""), RecyclerView.class);
    target.refreshLay = OooO0OO_2.OooO0OO(source, ViewIdRes.refreshLayId, StringDecoder.OooOOoo0oo(new byte[]{}, ""), SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QQMusicPlayListFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
    this.target = null;

    target.recyclerMusic = null;
    target.refreshLay = null;
  }
}
