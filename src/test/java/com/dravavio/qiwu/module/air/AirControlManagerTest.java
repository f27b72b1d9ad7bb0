package com.dravavio.qiwu.module.air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dravavio.comm.Global;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AirControlManagerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Handler main = new Handler(Looper.getMainLooper());
        Global.init(app, main, main, android.os.Process.myTid()); // as the voice SDK's init does
        AirControlManager.getInstance().setAirControlImpl(new HsaeAirControlImpl());
    }

    private JsonObject lastCommand() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent intent = sent.get(sent.size() - 1);
        assertEquals("com.iflytek.autofly.handMessage", intent.getAction());
        return JsonParser.parseString(intent.getStringExtra("value")).getAsJsonObject();
    }

    @Test
    public void temperatureStepsGoOutAsRelativeSetCommands() {
        AirControlManager.getInstance().setACTempUp(2);
        JsonObject up = lastCommand();
        assertEquals(10019, up.get("requestCode").getAsInt());
        assertEquals("airControl", up.get("focus").getAsString());
        assertEquals("SET", up.getAsJsonObject("semantic").get("operation").getAsString());
        assertEquals("+2", up.getAsJsonObject("semantic").get("temperature").getAsString());

        AirControlManager.getInstance().setACTempDown(3);
        assertEquals("-3", lastCommand().getAsJsonObject("semantic").get("temperature").getAsString());
    }

    @Test
    public void openingTheCleanerTargetsTheCleanerWithoutADirection() {
        AirControlManager.getInstance().openAirClean();
        JsonObject open = lastCommand();
        assertEquals("airCleaner", open.get("focus").getAsString());
        assertEquals("OPEN", open.getAsJsonObject("semantic").get("operation").getAsString());
        assertEquals("AIR_CLEANER", open.getAsJsonObject("semantic").get("service").getAsString());
        assertFalse(open.has("speechDirection"));
        assertTrue(open.getAsJsonObject("semantic").has("device"));
    }
}
