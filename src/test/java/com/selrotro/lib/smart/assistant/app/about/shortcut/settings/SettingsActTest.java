package com.selrotro.lib.smart.assistant.app.about.shortcut.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import com.tencent.mmkv.MMKV;

import app.menu.action.MineFragment;
import app.settings.form.SettingsFragment;
import app.user.session.UserSession;
import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.app.about.shortcut.settings.voice.VoiceSettingAct;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsActTest {

    @Test
    public void theMineCardOpensSettingsAndBackClosesIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserSession.instance = null;
        UserSession.getInstance(host);
        MineFragment card = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();

        card.getBinding().footerText.performClick();
        Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(SettingsAct.class.getName(), opened.getComponent().getClassName());

        SettingsAct settings = Robolectric.buildActivity(SettingsAct.class, opened).create().get();
        settings.findViewById(R.id.back_btn).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theVoiceSettingsPageShowsTheSettingsForm() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        VoiceSettingAct voice = Robolectric.buildActivity(VoiceSettingAct.class).setup().get();
        assertTrue(voice.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SettingsFragment);
    }
}
