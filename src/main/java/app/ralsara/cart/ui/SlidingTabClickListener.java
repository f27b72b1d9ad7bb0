/*
 * Switches the tab layout's view pager to the clicked tab and tells the tagged listener which
 * index was requested.
 */
package app.ralsara.cart.ui;

import android.view.View;

import app.shop.detail.ScrollPositionListener;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Tab点击监听
 */
public class SlidingTabClickListener implements View.OnClickListener {
    public final SlidingTabLayout tabLayout;

    public SlidingTabClickListener(SlidingTabLayout layout) {
        tabLayout = layout;
    }

    public void onClick(View v) {
        int index = tabLayout.tabStrip.indexOfChild(v);
        // A view that is not in the tab strip gives -1 and is ignored; clicking the current tab
        // does nothing.
        if (index != -1) {
            if (tabLayout.viewPager.getCurrentItem() != index) {
                if (tabLayout.smoothScroll) {
                    // With smoothScroll set, the pager is moved with its animation turned off.
                    tabLayout.viewPager.setCurrentItem(index, false);
                } else {
                    tabLayout.viewPager.setCurrentItem(index);
                }
                if (tabLayout.tagged != null) {
                    ((ScrollPositionListener) tabLayout.tagged).onScrollRequest(index);
                }
            }
        }
    }
}
