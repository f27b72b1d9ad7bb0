package com.mellavan.mssclient.paycallback;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mellavan.mssclient.ModuleServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The wallet pay page that the shop's pay page opens: an order it can't pay (no amount) is refused and closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EwalletPayActivityTest {
    @Test
    public void anOrderWithoutAnAmountClosesThePage() {
        ModuleServer.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EwalletPayActivity.class).putExtra("", "{\"approveId\":\"A1\"}");
        EwalletPayActivity page = Robolectric.buildActivity(EwalletPayActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
    }
}
