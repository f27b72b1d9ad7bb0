package com.mellavan.mssclient.solmeria.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.solmeria.ui.applyaftersale.EW_ApplyAfterSaleActivity;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The after-sale form: it loads the order it was opened for and offers its amount and lines for the return. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApplyAfterSaleActivityTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void theOrderToReturnIsLoadedWithItsAmountAndQuantity() throws Exception {
        ModuleServer.startApp();
        server.start("{\"code\":200,\"data\":{\"ocOrder\":[{\"billno\":\"B1\",\"ordertype\":\"9\",\"orderstatus\":\"9\",\"sstotal\":25.5}],"
                + "\"ocOrderdetails\":[{\"quantity\":2},{\"quantity\":1}]}}");
        // OrderNavigator.startAfterSale puts the order number, id, source and phone under hidden keys: one value here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EW_ApplyAfterSaleActivity.class).putExtra("", "B1");
        EW_ApplyAfterSaleActivity page = Robolectric.buildActivity(EW_ApplyAfterSaleActivity.class, intent).setup().get();
        server.await(1);

        assertEquals("B1", page.billNo);
        assertEquals(new BigDecimal("25.5"), page.refundAmount);
        assertEquals(3, page.selectedQuantity);
        assertEquals(2, page.rvPics.getAdapter().getItemCount());
    }
}
