/*
 * Animation end listener that restores the pager after an auto-scroll step: it re-enables touch,
 * ends the fake drag and clears the adapter's animator reference.
 */
package app.home.banner.impl;

import android.animation.Animator;
import android.view.VelocityTracker;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.selrotro.lib.smart.assistant.app.home.banner.BannerAdapter;

import selbevia.obfuscator.StringDecoder;

// On animation end.
public final class PagerScrollEndListener implements Animator.AnimatorListener {

  public final ViewPager2 pager;
  public final BannerAdapter adapter;

  public PagerScrollEndListener(ViewPager2 pager, BannerAdapter adapter) {
    this.pager = pager;
    this.adapter = adapter;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    StringDecoder.decode(new byte[] {}, "");
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    StringDecoder.decode(new byte[] {}, "");
    // Stop scroll animation.
    pager.setUserInputEnabled(true);

    // Ends the fake drag begun in PagerAnimationStartListener and lets the pager settle.
    pager.endFakeDrag();
    // Null marks that no animation is running, so onHiddenChanged has nothing to end.
    adapter.animator = null;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Nothing is done on cancel; ValueAnimator.cancel also calls onAnimationEnd, so the cleanup
    // above still runs.
    StringDecoder.decode(new byte[] {}, "");
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
    StringDecoder.decode(new byte[] {}, "");
  }
}
