/*
 * Handles clicks on the tabs of a SlidingTabLayout. It maps the clicked view to its tab index and
 * switches the pager to that page, or reports a reselect when that page is already showing. Either
 * way the layout's listener, if one is set, is told the position.
 */
package app.tabs;

import android.view.View;

import app.tabs.listener.TabSelectListener;

import com.flyco.tablayout.SlidingTabLayout;

public class TabClickListener implements View.OnClickListener{

    public final SlidingTabLayout tabLayout;

    public TabClickListener(SlidingTabLayout SlidingTabLayout) {
        tabLayout = SlidingTabLayout;
    }

    @Override
    public void onClick(View v) {
        // indexOfChild returns -1 for a view that is not a direct child of the tab container, and
        // such a click is ignored.
        int position = tabLayout.mTabsContainer.indexOfChild(v);

        if (position != -1) {
            if (tabLayout.mViewPager.getCurrentItem() != position) {
                // When snapping is on, the page jumps without the smooth-scroll animation.
                if (tabLayout.mSnapOnTabClick) {
                    tabLayout.mViewPager.setCurrentItem(position, false);
                } else {
                    tabLayout.mViewPager.setCurrentItem(position);
                }
                TabSelectListener listener = tabLayout.mListener;
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            } else {
                TabSelectListener listener = tabLayout.mListener;
                if (listener != null) {
                    listener.onTabReselect(position);
                }
            }
        }
    }
}
