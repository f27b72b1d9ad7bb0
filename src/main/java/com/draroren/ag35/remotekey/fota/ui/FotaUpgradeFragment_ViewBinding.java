/*
 * Wires the views of an upgrade screen's layout into a FotaUpgradeFragment and later releases
 * them. The constructor looks up thirteen views in source by resource id and stores them in the
 * target's fields. The three button views also get click listeners that forward to the target's
 * onViewClicked, and are kept in this object so unbind can detach them. unbind is meant to run
 * once after construction, clearing the target's fields and then the listeners.
 */
package com.draroren.ag35.remotekey.fota.ui;

import com.selrotro.lib.smart.assistant.R;

import butterknife.internal.DebouncingOnClickListener;
import binder.internal.ViewFinder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import selbevia.obfuscator.StringDecoder;

public class FotaUpgradeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a second call.
   */
  public FotaUpgradeFragment target;

  /**
   * Kept apart from target.btnUpgrade because unbind nulls the target's fields before it removes
   * this view's listener.
   */
  public View viewUpgrade;

  /**
   * Kept for the same reason as viewUpgrade, for the cancel button.
   */
  public View viewCancel;

  /**
   * Kept for the same reason as viewUpgrade, for the define button.
   */
  public View viewDefine;

  public FotaUpgradeFragment_ViewBinding(final FotaUpgradeFragment target, View source) {
    this.target = target;

    // Reused for each of the three buttons, so the listener goes on the same view that is then
    // stored in viewUpgrade, viewCancel or viewDefine.
    View view;
    target.tvContent = ViewFinder.findRequiredViewAsType(source, R.id.tv_content, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    target.tvNewVersion = ViewFinder.findRequiredViewAsType(source, R.id.tv_new_version, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    target.tvCurrentVersion = ViewFinder.findRequiredViewAsType(source, R.id.tv_current_version, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    target.tvNewDescribe = ViewFinder.findRequiredViewAsType(source, R.id.tv_new_describe, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_upgrade, StringDecoder.decrypt(new byte[]{}, ""));
    target.btnUpgrade = ViewFinder.castView(view, R.id.btn_upgrade, StringDecoder.decrypt(new byte[]{}, ""), Button.class);
    viewUpgrade = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. All three
    // buttons call the same onViewClicked with the clicked view, so the fragment must tell them
    // apart by that view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_cancel, StringDecoder.decrypt(new byte[]{}, ""));
    target.btnCancel = ViewFinder.castView(view, R.id.btn_cancel, StringDecoder.decrypt(new byte[]{}, ""), Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pbProgressbar = ViewFinder.findRequiredViewAsType(source, R.id.pb_progressbar, StringDecoder.decrypt(new byte[]{}, ""), ProgressBar.class);
    target.tvUpgradeDescribe = ViewFinder.findRequiredViewAsType(source, R.id.tv_upgrade_describe, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    target.ivUpgradeResult = ViewFinder.findRequiredViewAsType(source, R.id.iv_upgrade_result, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
    target.tvUpgradeResult = ViewFinder.findRequiredViewAsType(source, R.id.tv_upgrade_result, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    target.tvUpgradeContent = ViewFinder.findRequiredViewAsType(source, R.id.tv_upgrade_content, StringDecoder.decrypt(new byte[]{}, ""), TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_define, StringDecoder.decrypt(new byte[]{}, ""));
    target.btnDefine = ViewFinder.castView(view, R.id.btn_define, StringDecoder.decrypt(new byte[]{}, ""), Button.class);
    viewDefine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWaitting = ViewFinder.findRequiredViewAsType(source, R.id.iv_waitting, StringDecoder.decrypt(new byte[]{}, ""), ImageView.class);
  }

  @Override
  public void unbind() {
    FotaUpgradeFragment target = this.target;
    // A second unbind, or one after target was cleared, throws here instead of running again.
    if (target == null) throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, ""));
    // Cleared before the fields, so the object already counts as unbound if a later step throws.
    this.target = null;

    target.tvContent = null;
    target.tvNewVersion = null;
    target.tvCurrentVersion = null;
    target.tvNewDescribe = null;
    target.btnUpgrade = null;
    target.btnCancel = null;
    target.pbProgressbar = null;
    target.tvUpgradeDescribe = null;
    target.ivUpgradeResult = null;
    target.tvUpgradeResult = null;
    target.tvUpgradeContent = null;
    target.btnDefine = null;
    target.ivWaitting = null;

    // Removing the listeners stops the views from referring to the anonymous classes that hold the
    // fragment.
    viewUpgrade.setOnClickListener(null);
    viewUpgrade = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewDefine.setOnClickListener(null);
    viewDefine = null;
  }
}
