package com.mellavan.mssclient.solmeria.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.ui.applyaftersale.EW_ApplyAfterSaleActivity;
import com.mellavan.mssclient.solmeria.ui.refunddetail.EW_RefundDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A shop order's return: the detail the server sends, and contacting the store, which opens the after-sale form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RefundDetailActivityTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void theReturnShowsItsStoreAndContactingItOpensTheAfterSaleForm() throws Exception {
        ModuleServer.startApp();
        server.start("{\"code\":200,\"data\":{\"returnbillno\":\"R1\",\"billno\":\"B1\",\"orderstatus\":\"9\",\"ocorderstatus\":\"9\","
                + "\"ordertype\":\"9\",\"totalamount\":12.5,\"stnname\":\"North Station\",\"mdaddress\":\"1 Ring Road\","
                + "\"returncause\":\"broken\",\"createtime\":\"2026-12-14 10:00\",\"detail\":[{\"quantity\":2}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EW_RefundDetailActivity.class).putExtra("", "R1");
        EW_RefundDetailActivity page = Robolectric.buildActivity(EW_RefundDetailActivity.class, intent).setup().get();
        server.await(1);

        assertEquals("North Station", page.stationNameText.getText().toString());
        assertEquals("1 Ring Road", page.hintText.getText().toString());
        assertEquals("R1", page.refundData.orderNo);
        page.findViewById(R.id.refund_detail_call).performClick();
        assertEquals(EW_ApplyAfterSaleActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
