package com.mellavan.mssclient.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.PaySuccessActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The WeChat H5 pay pages: each loads the pay address its starter hands on, and the pay page's script ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebPayPagesTest {
    private static final String PAY_URL = "http://localhost/h5/pay?order=O1";

    public static class Received {
        Integer type;

        @Subscribe
        public void on(EventMessage message) {
            type = message.getType();
        }
    }

    @Before
    public void setUp() {
        ModuleServer.startApp();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> page) {
        // The address (and the order number or title beside it) are put under hidden keys: all read "" here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("", PAY_URL);
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @Test
    public void theRechargePayPageTellsTheWalletWhenPaid() {
        WeiXinWebPayActivity page = open(WeiXinWebPayActivity.class).get();
        assertEquals(PAY_URL, page.webView.getUrl());
        Received received = new Received();
        EventBus.getDefault().register(received);
        try {
            page.new WeiXinJsInterface().webViewWeiPaySuccess(false);
            assertFalse(page.isFinishing());
            page.new WeiXinJsInterface().webViewWeiPaySuccess(true);
        } finally {
            EventBus.getDefault().unregister(received);
        }
        assertEquals(Integer.valueOf(10004), received.type);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theQuickPayPageKeepsBackAndLeavesOnTheScriptsHomeCall() {
        QuickPayWeiXinWebPayActivity page = open(QuickPayWeiXinWebPayActivity.class).get();
        assertEquals(PAY_URL, page.webView.getUrl());
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(page.isFinishing());
        page.new QuickPayJsInterface().webViewBackHome();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theShopOrderPayPageOpensThePaidPageWhenPaidOrWhenTheUserComesBack() {
        ActivityController<WXWebOderPayActivity> controller = open(WXWebOderPayActivity.class);
        WXWebOderPayActivity page = controller.get();
        assertEquals(PAY_URL, page.webView.getUrl());
        page.new PayResultJsInterface().payResult();
        Intent paid = shadowOf(page).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), paid.getComponent().getClassName());
        assertTrue(page.isFinishing());

        // back from WeChat's own app: the page resumes a second time and hands on to the paid page
        controller = open(WXWebOderPayActivity.class);
        controller.pause().resume();
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
