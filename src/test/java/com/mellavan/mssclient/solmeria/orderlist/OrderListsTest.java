package com.mellavan.mssclient.solmeria.orderlist;

import static org.junit.Assert.assertEquals;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.YJSFOrderListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The two order lists (OrderNavigator's, and the shop's after paying): their tabs and the orders the server sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderListsTest {
    private static final String ORDERS = "{\"code\":200,\"data\":{\"list\":[{\"billno\":\"B1\",\"orderstatus\":\"9\",\"ordertype\":\"9\",\"sstotal\":20,\"newInvoice\":\"0\",\"ocOrderdetails\":[{\"quantity\":1,\"saleprice\":20}]},{\"billno\":\"B2\",\"orderstatus\":\"9\",\"ordertype\":\"9\",\"sstotal\":20,\"newInvoice\":\"0\",\"ocOrderdetails\":[{\"quantity\":1,\"saleprice\":20}]}]}}";
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void theOrdersTabListsWhatTheServerSends() throws Exception {
        ModuleServer.startApp();
        server.start(ORDERS);
        OrderListActivity page = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        server.await(1);
        ModuleServer.settle();
        assertEquals(4, page.tabLayout.getTabCount());
        app.aftersale.handlers.OrderListFragment first = (app.aftersale.handlers.OrderListFragment) page.fragments.get(0);
        assertEquals(2, first.orders.size());
        assertEquals("B1", first.orders.get(0).getBillno());
    }

    @Test
    public void theShopOrdersTabListsWhatTheServerSends() throws Exception {
        ModuleServer.startApp();
        server.start(ORDERS);
        YJSFOrderListActivity page = Robolectric.buildActivity(YJSFOrderListActivity.class).setup().get();
        server.await(1);
        ModuleServer.settle();
        assertEquals(5, page.tabLayout.getTabCount());
        app.solriza.shop.callback.OrderListFragment first = (app.solriza.shop.callback.OrderListFragment) page.fragments.get(0);
        assertEquals(2, first.orderList.size());
    }
}
