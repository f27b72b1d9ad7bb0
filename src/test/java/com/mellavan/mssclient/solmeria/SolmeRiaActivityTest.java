package com.mellavan.mssclient.solmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.bean.AddOilPullinInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The station shop home that the refuel home opens with the pulled-in station: the station's goods page shows when
 * the server says the station sells, and the radio switches to the shops list, which tells when there are none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SolmeRiaActivityTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void theStationsGoodsShowAndTheRadioSwitchesToTheShops() throws Exception {
        ModuleServer.startApp();
        // The wallet client's signed posts (a coded body) get the station's "sells" answer (retCode 1, data "" as the
        // hidden code reads), coded as that client reads it; the shop client's requests get a plain empty answer.
        server.start(request -> {
            String body = request.getBody().readUtf8();
            boolean coded = !body.isEmpty() && !body.startsWith("{") && !body.contains("=");
            return coded ? ModuleServer.coded("{\"retCode\":1,\"data\":\"\"}") : "{\"retCode\":1}";
        });
        AddOilPullinInfo station = new AddOilPullinInfo();
        station.setStncode("ST1");
        station.setTenantid("T1");
        station.setAccessid("AC1");
        station.setShortName("North Station");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolmeRiaActivity.class).putExtra("", station);
        SolmeRiaActivity page = Robolectric.buildActivity(SolmeRiaActivity.class, intent).setup().get();
        server.await(4);
        ModuleServer.settle();

        assertTrue(page.fragmentA.isAdded());
        assertFalse(page.fragmentA.isHidden());
        assertTrue(page.fragmentB.isHidden());

        page.radioRight.setVisibility(View.VISIBLE);
        page.oilRadioGroup.check(page.radioRight.getId());
        page.getSupportFragmentManager().executePendingTransactions();
        assertTrue(page.fragmentA.isHidden());
        assertFalse(page.fragmentB.isHidden());
        assertEquals(View.GONE, page.tabContainer.getVisibility());
        ModuleServer.settle();
        assertEquals(View.VISIBLE, page.fragmentB.emptyView.getVisibility());
        page.handler.removeCallbacksAndMessages(null);
    }
}
