package com.selrotro.lib.smart.assistant.app.about.shortcut.settings.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.selrotro.lib.smart.assistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurityActTest {

    @Test
    public void updateLeavesWithOkForTheSettingsPage() {
        SecurityAct page = Robolectric.buildActivity(SecurityAct.class).setup().get();
        page.findViewById(R.id.btn_security_update).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void backLeavesWithoutOk() {
        SecurityAct page = Robolectric.buildActivity(SecurityAct.class).setup().get();
        page.findViewById(R.id.back_btn).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }
}
