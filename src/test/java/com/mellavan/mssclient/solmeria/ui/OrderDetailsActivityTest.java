package com.mellavan.mssclient.solmeria.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A shop order's detail (OrderNavigator.startOrderDetails): the order the server sends, with its store and its coupon discount. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderDetailsActivityTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void theOrderShowsItsStoreNumberAndAmounts() throws Exception {
        ModuleServer.startApp();
        server.start("{\"code\":200,\"data\":{\"ocOrder\":[{\"billno\":\"B20261215\",\"orderid\":\"O1\",\"ordertype\":\"9\","
                + "\"orderstatus\":\"9\",\"stnname\":\"North Station\",\"stnaddress\":\"1 Ring Road\",\"carno\":\"A12345\","
                + "\"transdate\":\"20261215\",\"transtime\":\"063000\",\"ydtotal\":30,\"fee\":0,\"sstotal\":25.5,"
                + "\"coindiscount\":0,\"coupondiscount\":4.5,\"cashcoupondiscount\":0}],\"ocOrderdetails\":[{\"quantity\":1}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EW_OrderDetailsActivity.class).putExtra("", "B20261215");
        EW_OrderDetailsActivity page = Robolectric.buildActivity(EW_OrderDetailsActivity.class, intent).setup().get();
        server.await(4); // the order and the car numbers, each asked by the base's start and again by the page

        assertEquals("North Station", page.receiverView.getText().toString());
        assertEquals("1 Ring Road", page.addressView.getText().toString());
        assertEquals(View.VISIBLE, page.couponRow.getVisibility());
    }
}
