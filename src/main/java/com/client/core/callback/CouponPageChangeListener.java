package com.client.core.callback;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mellavan.mssclient.ewallet.MyEleConponsActivity;

/** A coupon page turned to by swiping selects its tab. */
public class CouponPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MyEleConponsActivity activity;

    public CouponPageChangeListener(MyEleConponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = activity.tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }
}
