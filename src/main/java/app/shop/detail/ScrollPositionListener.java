/*
 * Turns tab selections on the product details activity into scroll positions. Tab 0 scrolls the
 * activity's scrollView to the top, tab 1 scrolls it to anchorY, and any other index does nothing.
 */
package app.shop.detail;

import com.mellavan.mssclient.solmeria.shopdatil.NewDaoProductDetailsActivity;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class ScrollPositionListener implements OnTabSelectListener {
    public final NewDaoProductDetailsActivity activity;

    public ScrollPositionListener(NewDaoProductDetailsActivity activity) {
        this.activity = activity;
    }

    // 0: 滚动到顶部；1: 滚动到 anchorY 位置
    public void onScrollRequest(int target) {
        if (target != 0) {
            if (target == 1) {
                activity.scrollView.scrollTo(0, activity.anchorY);
            }
        } else {
            activity.scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void onTabSelect(int position) {
        // The tab index is passed straight through as the scroll target.
        onScrollRequest(position);
    }

    // 再次点选当前标签：页面已在该位置
    @Override
    public void onTabReselect(int position) {
    }
}
