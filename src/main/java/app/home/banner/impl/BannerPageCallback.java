/*
 * Connects ViewPager2 scroll states to a banner adapter's auto-scroll and its three-page carousel.
 * When the user starts a real drag, auto-scroll is paused and any running animation is ended. When
 * the pager goes idle, auto-scroll is started again after a user scroll. Then the current index
 * moves by the side page reached, and the pager is set back on its middle page.
 */
package app.home.banner.impl;

import android.animation.Animator;

import androidx.viewpager2.widget.ViewPager2;

import com.selrotro.lib.smart.assistant.app.home.banner.BannerAdapter;

public final class BannerPageCallback extends ViewPager2.OnPageChangeCallback {
    public final BannerAdapter adapter;
    public final ViewPager2 pager;

    public BannerPageCallback(ViewPager2 viewPager2, BannerAdapter bannerAdapter) {
        this.pager = viewPager2;
        this.adapter = bannerAdapter;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // ViewPager2 states: 0 is idle, 1 is dragging and 2 is settling; settling is ignored.
        if (i != 0) {
            // Fake drags come from the adapter's own animation, so they must not count as the user
            // touching the pager.
            if (i == 1 && !this.pager.isFakeDragging()) {
                BannerAdapter bannerAdapter = this.adapter;
                bannerAdapter.scrolling = true;
                bannerAdapter.handler.removeCallbacks(bannerAdapter.autoScroll);
                Animator animator = bannerAdapter.animator;
                if (animator != null) {
                    animator.end();
                }
            }
        } else {
            BannerAdapter bannerAdapter2 = this.adapter;
            if (bannerAdapter2.scrolling) {
                bannerAdapter2.scrolling = false;
                // Removing first keeps at most one auto-scroll callback pending before the new
                // delayed post.
                bannerAdapter2.handler.removeCallbacks(bannerAdapter2.autoScroll);
                bannerAdapter2.handler.postDelayed(bannerAdapter2.autoScroll, bannerAdapter2.intervalMillis);
            }
            // step the index by the side page reached, then return to the middle page
            BannerAdapter bannerAdapter3 = this.adapter;
            // Page 0 means a move back by one and page 2 a move forward by one. Page 1 keeps the
            // index, for example after an aborted swipe.
            if (bannerAdapter3.pager.getCurrentItem() == 0) {
                bannerAdapter3.currentIndex--;
            } else if (bannerAdapter3.pager.getCurrentItem() == 2) {
                bannerAdapter3.currentIndex++;
            }
            bannerAdapter3.advance();
            // The task is posted so that the move back to page 1 runs after this callback has
            // returned.
            bannerAdapter3.pager.post(new BannerAutoScrollTask(bannerAdapter3));
        }
    }
}
