/*
 * Animation start listener that locks out touch and begins a fake drag on the pager, so the pager
 * is in fake-drag mode while BannerAutoScroller's scroll animation runs. The matching cleanup is
 * done by PagerScrollEndListener on the same animator.
 */
package app.home.banner.impl;

import android.animation.Animator;
import android.os.SystemClock;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.viewpager2.widget.ViewPager2;

import selbevia.obfuscator.StringDecoder;

// On animation start.
public final class PagerAnimationStartListener implements Animator.AnimatorListener {

  public final ViewPager2 pager;

  public PagerAnimationStartListener(ViewPager2 pager) {
    this.pager = pager;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    StringDecoder.decode(new byte[] {}, "");

    // Touch is disabled first so a user swipe cannot start while the animation owns the pager.
    pager.setUserInputEnabled(false);
    // A real drag in progress is left alone (beginFakeDrag returns false).
    pager.beginFakeDrag();
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    StringDecoder.decode(new byte[] {}, "");
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    StringDecoder.decode(new byte[] {}, "");
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
    StringDecoder.decode(new byte[] {}, "");
  }
}
