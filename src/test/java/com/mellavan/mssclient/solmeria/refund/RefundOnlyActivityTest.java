package com.mellavan.mssclient.solmeria.refund;

import static org.junit.Assert.assertEquals;

import com.mellavan.mssclient.ModuleServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The refunds list (from the wallet home) asks for its first page; an answer it can't read tells there is no data.
 * A list it reads stops at the first commit's `throw null` in showRefundResult (doc/pending-tests/shop-screens.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RefundOnlyActivityTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void anUnreadableAnswerTellsThereIsNoData() throws Exception {
        ModuleServer.startApp();
        server.start("<html>busy</html>");
        RefundOnlyActivity page = Robolectric.buildActivity(RefundOnlyActivity.class).setup().get();
        server.await(1);
        assertEquals(page.getString(2131755450), ShadowToast.getTextOfLatestToast());
    }
}
