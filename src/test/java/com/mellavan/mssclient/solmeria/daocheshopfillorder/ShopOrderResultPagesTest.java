package com.mellavan.mssclient.solmeria.daocheshopfillorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * After a shop order is paid: the pay result (a confirmation stops at the signed answer's hidden key, shop-screens.md;
 * a refusal is shown), and the order's parcel tracking.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShopOrderResultPagesTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private PaySuccessActivity payResult(String answer) throws Exception {
        ModuleServer.startApp();
        server.start(answer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class).putExtra("", "B20261215");
        PaySuccessActivity page = Robolectric.buildActivity(PaySuccessActivity.class, intent).setup().get();
        server.await(1);
        return page;
    }

    @Test
    public void aRefusedPaymentShowsFailureAndRetryCloses() throws Exception {
        PaySuccessActivity page = payResult("{\"code\":\"E1\",\"msg\":\"not paid\"}");
        assertEquals(page.getString(R.string.pc_pay_failure), page.statusText.getText().toString());
        assertEquals(View.VISIBLE, page.retryButton.getVisibility());
        page.retryButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theParcelsWaybillIsShown() throws Exception {
        ModuleServer.startApp();
        server.start("{\"code\":200,\"data\":[{\"type\":\"express\",\"eclpSoNo\":\"E1\",\"waybillNo\":\"W123\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DpLogisticsActivity.class).putExtra("", "W123");
        DpLogisticsActivity page = Robolectric.buildActivity(DpLogisticsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the refresh layout starts its refresh
        server.await(1);
        assertEquals("W123", page.statusText.getText().toString());
        assertEquals(1, page.logisticsItems.size());
        assertEquals("E1", page.copyText);
    }
}
