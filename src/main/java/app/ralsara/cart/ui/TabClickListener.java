/*
 * Click handler for a tab view in a CommonTabLayout. It reads the tab index from the view's tag.
 * If that tab is not already current, it selects the tab and asks the layout's tabSelectListener,
 * cast to TabScrollHandler, to scroll to that index.
 */
package app.ralsara.cart.ui;

import android.view.View;

import app.shop.detail.ScrollPositionListener;
import app.shop.tabs.TabScrollHandler;
import com.mellavan.mssclient.solmeria.view.CommonTabLayout;

public class TabClickListener implements View.OnClickListener {
    public final CommonTabLayout layout;

    public TabClickListener(CommonTabLayout tabLayout) {
        this.layout = tabLayout;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer: a missing tag or a tag of another type throws here.
        int intValue = (Integer) view.getTag();
        CommonTabLayout tabLayout = this.layout;
        if (tabLayout.currentTab != intValue) {
            tabLayout.setCurrentTab(intValue);
            // Any listener set on the layout must be a TabScrollHandler, or this cast throws.
            ScrollPositionListener listener = this.layout.tabSelectListener;
            if (listener != null) {
                ((TabScrollHandler) listener).onScrollRequest(intValue);
            }
            return;
        }
        // Reselecting the current tab only checks the listener's type.
        ScrollPositionListener listener = tabLayout.tabSelectListener;
        if (listener != null) {
            TabScrollHandler handler = (TabScrollHandler) listener;
        }
    }
}
