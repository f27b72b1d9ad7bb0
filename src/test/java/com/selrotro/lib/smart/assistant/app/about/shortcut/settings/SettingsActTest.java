package com.selrotro.lib.smart.assistant.app.about.shortcut.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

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
import app.ui.binding.SettingsRowBinding;
import app.voice.prefs.VoicePrefs;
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
    public void theVoiceFormsWakeSwitchIsStoredAndShowsTheWakeWordRowAndBackClosesThePage() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        VoiceSettingAct voice = Robolectric.buildActivity(VoiceSettingAct.class).setup().get();
        SettingsFragment form = (SettingsFragment) voice.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SettingsRowBinding rows = form.getBinding();
        assertEquals(View.GONE, rows.divideLayut.getVisibility());

        // the wake word row's editor reads the word under the switch's hidden key (doc/pending-tests/account-screens.md)
        rows.switchView.setChecked(true);
        assertTrue(VoicePrefs.readBoolean());
        assertEquals(View.VISIBLE, rows.divideLayut.getVisibility());
        rows.switchView.setChecked(false);
        assertFalse(VoicePrefs.readBoolean());
        assertEquals(View.GONE, rows.divideLayut.getVisibility());

        rows.bottomView.performClick();
        assertTrue(voice.isFinishing());
    }
}
