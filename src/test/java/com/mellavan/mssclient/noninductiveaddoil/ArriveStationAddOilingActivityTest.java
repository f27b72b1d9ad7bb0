package com.mellavan.mssclient.noninductiveaddoil;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddOilPullinInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Refuelling in progress: the station and car it was given, then the order state the server reports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ArriveStationAddOilingActivityTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void aWaitingOrderShowsItsAuthorisationCode() throws Exception {
        ModuleServer.startApp();
        server.start(ModuleServer.coded("{\"retCode\":1,\"data\":{\"orderstatus\":0,\"authcode\":\"AUTH-7\"}}"));
        AddOilPullinInfo pullin = new AddOilPullinInfo();
        pullin.setStncode("ST1");
        pullin.setAccessid("AC1");
        pullin.setShortName("North Station");
        pullin.setCarNum("A12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArriveStationAddOilingActivity.class).putExtra("", pullin);
        ArriveStationAddOilingActivity page = Robolectric.buildActivity(ArriveStationAddOilingActivity.class, intent).setup().get();
        server.await(1);

        assertEquals("North Station", ((TextView) page.findViewById(R.id.tv_station_name)).getText().toString());
        assertEquals("A12345", ((TextView) page.findViewById(R.id.bill_auth_car_num_text)).getText().toString());
        assertEquals(View.VISIBLE, page.waitLayout.getVisibility());
        assertEquals(View.VISIBLE, page.authCard.getVisibility());
        assertEquals("AUTH-7", page.authCodeView.getText().toString());
        page.handler.removeCallbacks(page.pollRunnable);
    }
}
