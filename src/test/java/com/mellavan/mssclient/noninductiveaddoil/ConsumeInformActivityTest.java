package com.mellavan.mssclient.noninductiveaddoil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowToast;

/** The refuelling notice (opened from the push): it shows the order the server returns and confirms it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConsumeInformActivityTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private ConsumeInformActivity open(String... answers) throws Exception {
        ModuleServer.startApp();
        server.start(answers);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsumeInformActivity.class).putExtra("", "S1");
        ConsumeInformActivity page = Robolectric.buildActivity(ConsumeInformActivity.class, intent).setup().get();
        server.await(1);
        return page;
    }

    @Test
    public void theOrderIsShownAndConfirmingItOpensTheSuccessPage() throws Exception {
        ConsumeInformActivity page = open(ModuleServer.coded("{\"retCode\":1,\"data\":[{\"stnname\":\"North Station\","
                + "\"carnum\":\"A12345\",\"createtime\":\"2026-12-15 06:00\",\"prc\":750,\"vol\":2000,\"sstotal\":15000}]}"),
                "{\"success\":true}");
        assertEquals("North Station", page.nameView.getText().toString());
        assertEquals("A12345", page.linkView.getText().toString());
        assertEquals("2026-12-15 06:00", page.timeView.getText().toString());

        page.findViewById(R.id.btn_refuel_message_refuel).performClick();
        server.await(2);
        assertEquals(ConsumeSuccessActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRefusedConfirmationShowsTheServersReason() throws Exception {
        ConsumeInformActivity page = open(ModuleServer.coded("{\"retCode\":0,\"msg\":\"no order\"}"),
                "{\"success\":false,\"errormsg\":\"already confirmed\"}");
        assertEquals("no order", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.btn_refuel_message_refuel).performClick();
        server.await(2);
        assertEquals("already confirmed", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void backLeadsToTheRefuelHome() throws Exception {
        ConsumeInformActivity page = open(ModuleServer.coded("{\"retCode\":1,\"data\":[]}"));
        page.findViewById(R.id.callback_ly).performClick();
        assertEquals(ArriveStationAddOilActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
