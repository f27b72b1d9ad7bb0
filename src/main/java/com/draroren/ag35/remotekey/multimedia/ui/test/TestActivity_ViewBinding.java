/*
 * Binds TestActivity's two TextViews. The constructor finds each required id in source, casts the
 * view to TextView and stores it both in the activity field and in its own field. It then routes
 * clicks on either view to the activity's single onClick, which tells them apart by id. unbind
 * undoes this by clearing the activity fields, removing the listeners and dropping its references.
 */
package com.draroren.ag35.remotekey.multimedia.ui.test;

import com.selrotro.lib.smart.assistant.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import selbevia.obfuscator.StringDecoder;

public class TestActivity_ViewBinding implements Unbinder {
  public TestActivity target;

  public View shenShiView;

  public View logView;

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so a layout missing either id
    // fails at bind time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.shen_shi_text, StringDecoder.decode(new byte[]{}, ""));
    target.getShenShi = Utils.castView(view, R.id.shen_shi_text, StringDecoder.decode(new byte[]{}, ""), TextView.class);
    shenShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log, StringDecoder.decode(new byte[]{}, ""));
    target.tvLog = Utils.castView(view, R.id.log, StringDecoder.decode(new byte[]{}, ""), TextView.class);
    logView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
    // target is cleared before anything else, so a second unbind call hits the null check above
    // and throws IllegalStateException.
    this.target = null;

    target.getShenShi = null;
    target.tvLog = null;

    shenShiView.setOnClickListener(null);
    shenShiView = null;
    logView.setOnClickListener(null);
    logView = null;
  }
}
