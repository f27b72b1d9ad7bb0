package app.settings.shortcut.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.app.about.shortcut.settings.security.SecurityAct;
import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;

import app.album.save.SaveImageViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsFragmentTest {

    private static SettingsFragment open(Intent intent) {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        SettingsFragment section = new SettingsFragment();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, section).commitNow();
        return section;
    }

    @Test
    public void theIdentityRowOpensTheVerificationPageUnlessTheIdentityIsVerified() {
        SettingsFragment section = open(new Intent());
        section.requireView().findViewById(R.id.identity_setting_text).performClick();
        Intent opened = Shadows.shadowOf(section.requireActivity()).getNextStartedActivity();
        assertEquals(CommonWebAct.class.getName(), opened.getComponent().getClassName());

        // the Mine card's extra for a verified identity; its key is a hidden string, "" here
        SettingsFragment verified = open(new Intent().putExtra("", true));
        verified.requireView().findViewById(R.id.identity_setting_text).performClick();
        assertNull(Shadows.shadowOf(verified.requireActivity()).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theSecurityRowOpensTheSecurityPageWhoseOkMarksTheSettingsSaved() {
        SettingsFragment section = open(new Intent());
        View securityRow = section.requireView().findViewById(R.id.security_setting_text);
        securityRow.performClick();
        ShadowActivity page = Shadows.shadowOf(section.requireActivity());
        Intent started = page.getNextStartedActivityForResult().intent;
        assertEquals(SecurityAct.class.getName(), started.getComponent().getClassName());
        page.receiveResult(started, Activity.RESULT_CANCELED, null);
        SaveImageViewModel settings = (SaveImageViewModel) section.viewModel.getValue();
        assertNull(settings.savedState.getValue());

        securityRow.performClick();
        page.receiveResult(page.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(Boolean.TRUE, settings.savedState.getValue());
    }
}
