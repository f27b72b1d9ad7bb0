/*
 * Shows a shop order list split over four tabs, each backed by its own OrderDetailsFragment.
 * initData reads the starting tab index from the launch extras, sets the toolbar title and finds
 * the tab layout and view pager. initAfterViews relies on those view fields being set: it builds
 * the fragments and titles, hands them to ShopOrderPagerAdapter, links the tabs to the pager and
 * then jumps to the requested tab.
 */
package com.mellavan.mssclient.solmeria.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mellavan.mssclient.R;

import java.util.ArrayList;
import java.util.List;

import app.order.shop.NoOpClickListener;
import app.order.shop.ShopOrderPagerAdapter;
import app.order.detail.nav.OrderDetailsFragment;
import app.dialog.BaseActivity;
import app.ewallet.ui.AppUtils;

import selbevia.obfuscator.StringDecoder;

public class ShopOrderActivity extends BaseActivity {
    public static final int DEFAULT_TAB = 0;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Holds the starting tab as text, so it must parse as an integer; it keeps this initial value
     * unless the extras carry one.
     */
    public String pageIndex = StringDecoder.decode(new byte[]{}, "");
    public View.OnClickListener clickListener = NoOpClickListener.INSTANCE;

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (AppUtils.isNotEmpty(bundle)) {
            // When extras exist, a missing key falls back to a decoded default rather than null,
            // so the parse in initAfterViews always gets a string.
            pageIndex = bundle.getString(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        }
        initToolbar(getString(R.string.str_order_list));
        tabLayout = findViewById(R.id.order_list_tabLayout);
        viewPager = findViewById(R.id.order_list_viewPage);

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void initAfterViews() {
        // The titles and fragments lists are matched by position, so both must stay the same
        // length and order.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.str_paid));
        titles.add(getString(R.string.str_unpaid));
        titles.add(getString(R.string.str_after_sale));
        titles.add(getString(R.string.str_cancel_order));
        fragments.add(OrderDetailsFragment.newInstance(StringDecoder.decode(new byte[]{}, "")));
        fragments.add(OrderDetailsFragment.newInstance(StringDecoder.decode(new byte[]{}, "")));
        fragments.add(OrderDetailsFragment.newInstance(StringDecoder.decode(new byte[]{}, "")));
        fragments.add(OrderDetailsFragment.newInstance(StringDecoder.decode(new byte[]{}, "")));


        viewPager.setAdapter(new ShopOrderPagerAdapter(this, getSupportFragmentManager(), fragments, titles));
        // Linking after the adapter is set lets the tab layout build one tab per adapter page,
        // using the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);

        // Switches to the requested tab, for example "2" selects the third tab; the string must
        // hold a decimal integer.
        viewPager.setCurrentItem(Integer.parseInt(pageIndex));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_order;
    }
}
