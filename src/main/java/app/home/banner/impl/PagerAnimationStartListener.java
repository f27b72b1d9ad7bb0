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

    pager.setUserInputEnabled(false);
    final o00000O0.OooOoo.OooOO0o.OooOo00 scroller = pager.mFakeDragger;
    // A real drag is in progress: leave it alone.
    if (scroller.OooO0O0.OooO0o == 1) {
      return;
    }
    scroller.OooO0oO = 0;
    scroller.OooO0o = 0;
    scroller.OooO0oo = SystemClock.uptimeMillis();
    if (null == scroller.OooO0Oo) {
      scroller.OooO0Oo = VelocityTracker.obtain();
      scroller.OooO0o0 =
          ViewConfiguration.get(scroller.OooO00o.getContext()).getScaledMaximumFlingVelocity();
    } else {
      scroller.OooO0Oo.clear();
    }
    scroller.OooO0O0.OooO0o0 = 4;
    scroller.OooO0O0.OooO0o0(true);
    if (!scroller.OooO0O0.OooO0OO()) {
      scroller.OooO0OO.stopScroll();
    }
    scroller.OooO00o(scroller.OooO0oo, 0, 0.0F, 0.0F);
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
