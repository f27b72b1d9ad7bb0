package com.mellavan.mssclient.solmeria.orderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.solmeria.bean.shop.Event;
import com.mellavan.mssclient.solmeria.orderlist.invoice.ApplyInvoiceActivity;
import com.mellavan.mssclient.solmeria.orderlist.invoicedetail.ApplyInvoiceDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.order.detail.nav.OrderNavigator;

/**
 * A shop order's invoice: its detail page asks for the invoice (the signed answer stops at the hidden key,
 * shop-screens.md), and the application page that OrderNavigator opens takes the title chosen on the invoice list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShopInvoicePagesTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void theDetailAsksForItsInvoiceAndTheApplicationTakesTheChosenTitle() throws Exception {
        ModuleServer.startApp();
        server.start("{\"code\":\"E1\",\"msg\":\"no invoice yet\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyInvoiceDetailActivity.class).putExtra("", "INV1");
        ApplyInvoiceDetailActivity detail = Robolectric.buildActivity(ApplyInvoiceDetailActivity.class, intent).setup().get();
        server.await(1);
        assertFalse(detail.isFinishing());

        OrderNavigator.startApplyInvoice(detail, 0, "O1", 30.5, "B1", "");
        Intent apply = shadowOf(detail).getNextStartedActivity();
        assertEquals(ApplyInvoiceActivity.class.getName(), apply.getComponent().getClassName());
        ApplyInvoiceActivity page = Robolectric.buildActivity(ApplyInvoiceActivity.class, apply).setup().get();
        MyInvoiceInfo chosen = new Gson().fromJson("{\"taxName\":\"ACME Ltd\",\"invoiceemail\":\"bills@acme.test\",\"custinvId\":\"C1\"}", MyInvoiceInfo.class);
        EventBus.getDefault().post(new Event(1, chosen));
        assertEquals("ACME Ltd", page.taxNameView.getText().toString());
        assertEquals("bills@acme.test", page.emailView.getText().toString());
        assertTrue(page.invoiceSelected);
        EventBus.getDefault().unregister(page);
    }
}
