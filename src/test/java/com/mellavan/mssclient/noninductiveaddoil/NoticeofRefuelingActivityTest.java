package com.mellavan.mssclient.noninductiveaddoil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.ewallet.VerifyPasswordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The refuelling notice that a push opens: the order's notice, then its order, and confirming a waiting order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NoticeofRefuelingActivityTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void aPushedOrderIsShownAndAWaitingOrderIsConfirmedWithThePassword() throws Exception {
        ModuleServer.startApp();
        server.start(ModuleServer.coded("{\"retCode\":1}"),
                ModuleServer.coded("{\"retCode\":1,\"data\":[{\"stnname\":\"North\",\"createtime\":\"2026-12-15 08:00\","
                        + "\"carnum\":\"A12345\",\"prc\":700,\"uprc\":690,\"vol\":3000,\"ystotal\":21000,\"sstotal\":20700,"
                        + "\"orderstatus\":15,\"stncode\":\"S1\",\"saleno\":\"O1\"}]}"));
        // What MyJPushMessageReceiver puts: the message's value (the order number) under a hidden key ("").
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeofRefuelingActivity.class).putExtra("", "O1");
        NoticeofRefuelingActivity page = Robolectric.buildActivity(NoticeofRefuelingActivity.class, intent).setup().get();
        server.await(2);
        assertEquals(View.VISIBLE, page.payLayout.getVisibility());
        assertEquals(View.GONE, page.invoiceLayout.getVisibility());
        assertEquals("North", page.litresText.getText().toString());
        assertEquals("A12345", page.codeText.getText().toString());
        assertEquals(View.VISIBLE, page.detailLayout.getVisibility());
        page.confirmButton.performClick();
        assertEquals(VerifyPasswordActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
