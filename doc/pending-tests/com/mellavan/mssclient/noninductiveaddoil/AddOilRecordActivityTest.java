package com.mellavan.mssclient.noninductiveaddoil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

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
import app.net.core.ServerUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Refuelling records: the page asks whether the survey header shows, then lists the first page of records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddOilRecordActivityTest {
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

    private void answer(String json) {
        server.enqueue(new MockResponse().setBody(Base64.encodeToString(json.getBytes(), 0)));
    }

    private AddOilRecordActivity open() throws Exception {
        AddOilRecordActivity page = Robolectric.buildActivity(AddOilRecordActivity.class).setup().get();
        for (int i = 0; i < 300 && page.adapter == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return page;
    }

    @Test
    public void theFirstPageOfRecordsIsListed() throws Exception {
        answer("{\"retCode\":1}");
        answer("{\"retCode\":1,\"data\":{\"rows\":[{\"stncode\":\"S1\"},{\"stncode\":\"S2\"}]}}");
        AddOilRecordActivity page = open();
        assertTrue(page.hasHeader);
        assertEquals(2, page.records.size());
        assertEquals("S2", page.records.get(1).getStncode());
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void aFailedHeaderQueryStillLoadsTheRecords() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        answer("{\"retCode\":1,\"data\":{\"rows\":[]}}");
        AddOilRecordActivity page = open();
        assertFalse(page.hasHeader);
        assertEquals(0, page.records.size());
    }
}
