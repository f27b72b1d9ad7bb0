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
    final o00000O0.OooOoo.OooOO0o.OooOo00 scroller = pager.mFakeDragger;
    final o00000O0.OooOoo.OooOO0o.o000oOoO eventAdapter = scroller.OooO0O0;
    final boolean fakeDragging = eventAdapter.OooOOO0;
    if (fakeDragging) {
      if (eventAdapter.OooO0o != 1 || fakeDragging) {
        eventAdapter.OooOOO0 = false;
        eventAdapter.OooO0o();
        final o00000O0.OooOoo.OooOO0o.Oooo0 scrollValues = eventAdapter.OooO0oO;
        if (scrollValues.OooO0OO == 0) {
          final int position = scrollValues.OooO00o;
          if (position != eventAdapter.OooO0oo) {
            eventAdapter.OooO00o(position);
          }
          eventAdapter.OooO0O0(0);
          eventAdapter.OooO0Oo();
        } else {
          eventAdapter.OooO0O0(2);
        }
      }
      final VelocityTracker tracker = scroller.OooO0Oo;
      tracker.computeCurrentVelocity(1000, scroller.OooO0o0);
      final int velocityX = (int) tracker.getXVelocity();
      final int velocityY = (int) tracker.getYVelocity();
      if (!scroller.OooO0OO.fling(velocityX, velocityY)) {
        // No fling started: snap to the nearest page.
        final ViewPager2 viewPager = scroller.OooO00o;
        final View snapView = viewPager.mPagerSnapHelper.OooO0o(viewPager.mLayoutManager);
        if (snapView != null) {
          final int[] snapDistance =
              viewPager.mPagerSnapHelper.OooO0O0(viewPager.mLayoutManager, snapView);
          if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            viewPager.mRecyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
          }
        }
      }
    }
    adapter.animator = null;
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
