package com.mellavan.mssclient.petrolstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A station's store, opened from its map marker with the station as JSON: its name and address head the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PetroltationStoreActivityTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void theMarkersStationHeadsTheStoreAndBackCloses() throws Exception {
        ModuleServer.startApp();
        server.start("{}");
        String station = "{\"stncode\":\"ST1\",\"shortname\":\"North Station\",\"address\":\"1 Ring Road\",\"distance\":\"1.2km\","
                + "\"tenantid\":\"T1\",\"prv\":\"P1\",\"keyToCar\":true}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetroltationStoreActivity.class).putExtra("", station);
        PetroltationStoreActivity page = Robolectric.buildActivity(PetroltationStoreActivity.class, intent).setup().get();
        // banner, member parameters, coupons, station status, then the order list on resume
        server.await(5);

        assertEquals("North Station", page.tvName.getText().toString());
        assertEquals("1 Ring Road", page.tvAddress.getText().toString());
        assertEquals("ST1", page.addOilPullinInfo.getStncode());
        page.findViewById(R.id.back_store_btn).performClick();
        assertTrue(page.isFinishing());
    }
}
