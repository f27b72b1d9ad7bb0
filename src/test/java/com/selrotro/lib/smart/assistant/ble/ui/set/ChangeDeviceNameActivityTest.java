package com.selrotro.lib.smart.assistant.ble.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleBindBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ble.ui.set.listeners.RenameResultCallback;
import app.net.core.ServerUrl;
import app.user.session.UserSession;
import okhttp3.mockwebserver.MockWebServer;

/** Renaming a device: a blank name is not sent, and an accepted name returns to the settings page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChangeDeviceNameActivityTest {
    private final MockWebServer server = new MockWebServer();
    private ChangeDeviceNameActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
        UserSession.application = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(ChangeDeviceNameActivity.class, new Intent()).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty(ServerUrl.PROPERTY);
    }

    @Test
    public void acceptedNameReturnsToTheSettingsPage() {
        activity.getEditText().setText("Car key");

        new RenameResultCallback(activity).emit(new Gson().fromJson("{\"code\":\"\"}", BleBindBean.class), null);

        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf((Activity) activity).getResultCode());
        assertEquals("Car key", shadowOf((Activity) activity).getResultIntent().getStringExtra(""));
    }

    @Test
    public void blankNameIsNotSent() throws Exception {
        activity.getEditText().setText("   ");

        activity.getConfirmButton().performClick();
        ShadowLooper.idleMainLooper();

        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
        assertFalse(activity.isFinishing());
    }
}
