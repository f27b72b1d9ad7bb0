package com.mellavan.mssclient.solmeria.orderlist.orderlube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The oil-change (lube) order pages that an order's detail opens: its result asks for the order (a signed answer stops at the hidden key, shop-screens.md), its web page loads the partner's order page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LubeOrderPagesTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void theWebPageLoadsTheOrdersAddressOverSafeLinksAndBackCloses() {
        ModuleServer.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EWLubeWebViewActivity.class).putExtra("", "L20261215");
        EWLubeWebViewActivity page = Robolectric.buildActivity(EWLubeWebViewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(page.requestUrl, page.requestUrl.contains("L20261215"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.webView.getSettings().getMixedContentMode());
        List<String> answers = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };
        shadowOf(page.webView).getWebViewClient().onReceivedSslError(page.webView, handler, null);
        assertEquals("a bad certificate stops the page", Arrays.asList("cancel"), answers);
        page.findViewById(R.id.ll_page_title_content__back_iv_back).performClick();
        assertTrue(page.isFinishing());
    }
}
