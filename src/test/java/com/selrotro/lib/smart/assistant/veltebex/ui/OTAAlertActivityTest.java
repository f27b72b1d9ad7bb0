package com.selrotro.lib.smart.assistant.veltebex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The OTA alert: launched with a message from outside an activity, it shows the message and closes on confirm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OTAAlertActivityTest {

    @Test
    public void showsTheMessageAndClosesOnConfirm() {
        Application app = RuntimeEnvironment.getApplication();
        OTAAlertActivity.launch(app, "firmware 2.1 is ready");
        Intent launched = Shadows.shadowOf(app).getNextStartedActivity();
        assertTrue((launched.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        OTAAlertActivity alert = Robolectric.buildActivity(OTAAlertActivity.class, launched).setup().get();
        assertEquals("firmware 2.1 is ready", alert.messageText.getText().toString());
        alert.confirmButton.performClick();
        assertTrue(alert.isFinishing());
    }
}
