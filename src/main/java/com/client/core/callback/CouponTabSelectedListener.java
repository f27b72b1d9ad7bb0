package com.client.core.callback;

import com.google.android.material.tabs.TabLayout;
import com.mellavan.mssclient.ewallet.MyEleConponsActivity;

/** A chosen coupon tab turns the coupon pager to its page. */
public class CouponTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MyEleConponsActivity activity;

    public CouponTabSelectedListener(MyEleConponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
