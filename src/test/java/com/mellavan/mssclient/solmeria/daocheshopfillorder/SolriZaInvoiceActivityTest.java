package com.mellavan.mssclient.solmeria.daocheshopfillorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.mellavan.mssclient.bean.MyInvoiceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.init.SdkHolder;
import app.net.callback.ApiClient;
import app.net.core.ServerUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The shop order's invoice page: asking for an invoice loads the saved titles and ticks the one already chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SolriZaInvoiceActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
        SdkHolder.instance.init(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty(ServerUrl.PROPERTY);
    }

    /** The page asks for the list when it resumes and again when the switch goes on: both get the answer. */
    private SolriZaInvoiceActivity open(String answer) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(Base64.encodeToString(answer.getBytes(), 0));
            }
        });
        MyInvoiceInfo chosen = new MyInvoiceInfo();
        chosen.setCustinvId("B");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolriZaInvoiceActivity.class).putExtra("", chosen);
        SolriZaInvoiceActivity page = Robolectric.buildActivity(SolriZaInvoiceActivity.class, intent).setup().get();
        page.invoiceSwitch.setChecked(true);
        server.takeRequest();
        server.takeRequest();
        for (int i = 0; i < 300 && (page.invoices == null
                || ApiClient.getInstance().client.dispatcher().runningCallsCount() > 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void savedTitlesAreListedWithTheChosenOneTicked() throws Exception {
        SolriZaInvoiceActivity page = open("{\"code\":0,\"success\":[{\"custinvId\":\"A\"},{\"custinvId\":\"B\"}]}");
        assertEquals(View.VISIBLE, page.invoiceLayout.getVisibility());
        assertEquals(2, page.invoiceList.getAdapter().getItemCount());
        assertFalse(page.invoices.get(0).isCheck());
        assertTrue(page.invoices.get(1).isCheck());
    }

    @Test
    public void noSavedTitleShowsTheEmptyPage() throws Exception {
        SolriZaInvoiceActivity page = open("{\"code\":0,\"success\":[]}");
        assertEquals(View.VISIBLE, page.emptyLayout.getVisibility());
    }
}
