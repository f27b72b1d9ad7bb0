package com.selrotro.lib.smart.assistant.voice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.voice.assistant.control.VoiceRouter;

/**
 * The voice dialog: while open it is the voice router's screen, and the router's states reach it (3 disables its
 * action button, 0 enables it again, 1 shows its status line); closing it lets go.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceActTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        VoiceRouter.currentState = 0;
        VoiceRouter.activities.clear();
    }

    @Test
    public void theRoutersStatesReachTheOpenDialog() {
        ActivityController<VoiceAct> controller = Robolectric.buildActivity(VoiceAct.class).setup();
        VoiceAct page = controller.get();
        assertSame(page, VoiceRouter.activeAct);
        assertTrue(VoiceRouter.activities.contains(page));

        VoiceRouter.mainHandler.sendEmptyMessage(3);
        ShadowLooper.idleMainLooper();
        assertEquals(3, VoiceRouter.currentState);
        assertFalse(page.actionButton.isEnabled());

        VoiceRouter.mainHandler.sendEmptyMessage(0);
        ShadowLooper.idleMainLooper();
        assertTrue(page.actionButton.isEnabled());

        VoiceRouter.mainHandler.sendEmptyMessage(1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.statusText.getVisibility());

        controller.pause().stop().destroy();
        assertNull(VoiceRouter.activeAct);
        assertFalse(VoiceRouter.activities.contains(page));
    }
}
