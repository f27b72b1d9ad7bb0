/*
 * Binds MusicListActivity's views. The constructor finds the back image, title, search icon, input
 * field, delete icon, search row, fragment container, root layout and ivXimalogo in source and
 * assigns each one to the matching activity field. The back, title and delete views also get
 * debouncing click listeners that forward to the activity's onClick, and are kept in fields.
 * unbind clears the activity's nine view fields, removes those three listeners, and throws
 * IllegalStateException if the binding was already unbound.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap;


import com.draroren.ag35.remotekey.multimedia.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

public class MusicListActivity_ViewBinding implements Unbinder {
  public MusicListActivity target;

  /**
   * Each of these three fields holds a view that was given a click listener, kept so unbind can
   * remove the listener again.
   */
  public View baseBackView;

  public View baseTitleView;

  public View ivDelView;

  public MusicListActivity_ViewBinding(final MusicListActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type throws at bind time
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.base_back, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""));
    target.baseBack = Utils.castView(view, R.id.base_back, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""), ImageView.class);
    baseBackView = view;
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
    // ivSearch gets no click listener here; in the activity, a search starts only from the
    // keyboard action set up in bindSearchListeners.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""), ImageView.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""), EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""));
    target.ivDel = Utils.castView(view, R.id.iv_del, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""), ImageView.class);
    ivDelView = view;
    // Routes delete taps to the activity's iv_del branch, which empties the input field and lets
    // the text watcher do the rest.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchLay = Utils.findRequiredViewAsType(source, R.id.search_lay, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
    target.fragmentLay = Utils.findRequiredViewAsType(source, R.id.fragment, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""), ConstraintLayout.class);
    target.ivXimalogo = Utils.findRequiredViewAsType(source, R.id.iv_ximalogo, selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""), ImageView.class);
  }

  @Override
  public void unbind() {
    MusicListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException(selbevia.obfuscator.StringDecoder.decode(new byte[]{}, ""));
    }
    // Nulling target first means a second unbind hits the null check and throws.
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

    // The listeners are reached through the binding's own fields, so clearing the activity's
    // fields first does not get in the way of removing them.
    baseBackView.setOnClickListener(null);
    baseBackView = null;
    baseTitleView.setOnClickListener(null);
    baseTitleView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
  }
}
