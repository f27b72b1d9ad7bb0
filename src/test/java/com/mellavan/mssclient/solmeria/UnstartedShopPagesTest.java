package com.mellavan.mssclient.solmeria;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.solmeria.refund.ContactWebActivity;
import com.mellavan.mssclient.solmeria.ui.order.ShopOrderActivity;

import app.order.detail.nav.OrderDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Two built pages that no file starts (doc/left-out/shop.md), opened as their extras say: the shop order pager on the
 * tab it is given, and the store contact page on the address it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UnstartedShopPagesTest {
    @Test
    public void theShopOrderPagerOpensOnTheGivenTabOfItsFour() {
        ModuleServer.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOrderActivity.class).putExtra("", "2");
        ShopOrderActivity page = Robolectric.buildActivity(ShopOrderActivity.class, intent).setup().get();
        assertEquals(4, page.viewPager.getAdapter().getCount());
        assertEquals(4, page.tabLayout.getTabCount());
        assertEquals(2, page.viewPager.getCurrentItem());
    }

    @Test
    public void theContactPageLoadsTheGivenAddress() {
        ModuleServer.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactWebActivity.class).putExtra("", "http://localhost/contact");
        ContactWebActivity page = Robolectric.buildActivity(ContactWebActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("http://localhost/contact", page.webView.getUrl());
    }

    @Test
    public void anOrderTabKeepsTheOrderNumberItIsMadeWith() {
        assertEquals("20240101", OrderDetailsFragment.newInstance("20240101").getArguments().getString(""));
    }
}
