/*
 * Runs one auto-scroll step: it animates the pager across one page width, with listeners that
 * fake-drag it, then reposts itself on the adapter's handler so the steps repeat.
 */
package app.home.banner.impl;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

import com.selrotro.lib.smart.assistant.app.home.banner.BannerAdapter;

import kotlin.jvm.internal.Ref;

/** Auto-scroll pager. */
public final class BannerAutoScroller implements Runnable {

  public final BannerAdapter adapter;

  public BannerAutoScroller(BannerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void run() {
    // Animate pager.
    final ViewPager2 pager = adapter.pager;
    final int width = pager.getWidth();

    // Animated values run from 0 to the pager width, e.g. 0 to 1080 for a 1080 px pager, which is
    // one page.
    final ValueAnimator animator = ValueAnimator.ofInt(0, width);
    // Kept on the adapter so onHiddenChanged can end it; PagerScrollEndListener clears it again.
    adapter.animator = animator;

    final Ref.IntRef outProperty = new Ref.IntRef();
    animator.addUpdateListener(new PagerScrollAnimator(pager, outProperty));
    animator.addListener(new PagerAnimationStartListener(pager));
    animator.addListener(new PagerScrollEndListener(pager, adapter));
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.setDuration(adapter.animDuration);
    animator.start();

    // The next step starts after this animation plus the pause, e.g. 500 + 3000 = 3500 ms.
    adapter.handler.postDelayed(this, adapter.animDuration + adapter.intervalMillis);
  }
}
