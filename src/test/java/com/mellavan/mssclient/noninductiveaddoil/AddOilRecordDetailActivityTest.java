package com.mellavan.mssclient.noninductiveaddoil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.bean.AddoilRecords;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A refuelling record's detail: what the record its list hands on shows, and the way back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddOilRecordDetailActivityTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void aRefundedRecordShowsItsStationOrderCarAndRefund() throws Exception {
        ModuleServer.startApp();
        // the wallet account answer comes encrypted under a hidden key: a plain code that is not the success code
        server.start("{\"code\":\"1\"}");
        AddoilRecords.DataBean.RowsBean record = new Gson().fromJson("{\"stnname\":\"North Station\",\"saleno\":\"S9\","
                + "\"carnum\":\"A12345\",\"oilno\":\"92\",\"orderstatus\":15,\"bktotal\":500,\"sstotal\":15000,\"prc\":750}",
                AddoilRecords.DataBean.RowsBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOilRecordDetailActivity.class).putExtra("", record);
        AddOilRecordDetailActivity page = Robolectric.buildActivity(AddOilRecordDetailActivity.class, intent).setup().get();
        server.await(1);

        assertEquals("North Station", page.stationView.getText().toString());
        assertEquals("S9", page.salenoView.getText().toString());
        assertEquals("92", page.oilnoView.getText().toString());
        assertEquals("A12345", page.carnumView.getText().toString());
        assertEquals(View.VISIBLE, page.carnumLayout.getVisibility());
        assertEquals(View.VISIBLE, page.bkContainer.getVisibility());
        assertEquals(View.VISIBLE, page.actionButton.getVisibility());

        page.findViewById(2131297328).performClick();
        assertTrue(page.isFinishing());
    }
}
