package com.mellavan.mssclient.noninductiveaddoil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.bean.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The wallet's web page (discounts, invoices): it loads the address it is given, and the page's script closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LastTimeYhtotalWebViewActivityTest {
    public static class Received {
        Integer type;

        @Subscribe
        public void on(EventMessage message) {
            type = message.getType();
        }
    }

    @Test
    public void theAddressIsLoadedAndAPaidScriptCallTellsTheWalletAndCloses() {
        ModuleServer.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LastTimeYhtotalWebViewActivity.class)
                .putExtra("", "http://localhost/h5/discount");
        LastTimeYhtotalWebViewActivity page = Robolectric.buildActivity(LastTimeYhtotalWebViewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("http://localhost/h5/discount", page.webView.getUrl());

        Received received = new Received();
        EventBus.getDefault().register(received);
        try {
            page.new JsInterface().webViewCcbDcPaySuccess(true);
        } finally {
            EventBus.getDefault().unregister(received);
        }
        assertEquals(Integer.valueOf(10004), received.type);
        assertTrue(page.isFinishing());
    }
}
