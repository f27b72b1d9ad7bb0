/*
 * Binds and unbinds the fragment's two views. The constructor looks up recyclerMusic and
 * refreshLay in the inflated view by ID and fails if either is missing or of another type. unbind
 * clears both views again.
 */
package com.draroren.ag35.remotekey.multimedia.ui.radiolist;

import com.selrotro.lib.smart.assistant.R;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import selbevia.obfuscator.StringDecoder;

public class RadioSearchListFragment_ViewBinding implements Unbinder {
  public RadioSearchListFragment target;

  public RadioSearchListFragment_ViewBinding(RadioSearchListFragment target, View source) {
    this.target = target;

    target.recyclerMusic = Utils.findRequiredViewAsType(source, R.id.recycler_music, StringDecoder.decrypt(new byte[]{}, ""), RecyclerView.class);
    target.refreshLay = Utils.findRequiredViewAsType(source, R.id.refresh_lay, StringDecoder.decrypt(new byte[]{}, ""), SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RadioSearchListFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, ""));
    this.target = null;

    target.recyclerMusic = null;
    target.refreshLay = null;
  }
}
