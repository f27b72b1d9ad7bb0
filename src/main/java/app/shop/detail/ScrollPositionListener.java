package app.shop.detail;

import com.mellavan.mssclient.solmeria.shopdatil.NewDaoProductDetailsActivity;

import app.data.text.Tagged;

public class ScrollPositionListener implements Tagged {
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
}
