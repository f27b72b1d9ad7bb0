package app.remotekey.label.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.mine.viewmodel.MineViewModel;
import com.selrotro.lib.smart.assistant.app.about.shortcut.settings.voice.VoiceSettingAct;

/**
 * The member label host: the label answer puts a VIP card and a VIP-plus card into its two containers, the stats and
 * image cards for the member status that the loader compares with (a hidden string, "" here); the stats card's voice
 * entry opens the voice settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProfileFragmentTest {

    private FragmentManager showLabel(String json) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileFragment profile = new ProfileFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, profile).commitNow();
        MineViewModel model = new ViewModelProvider(activity).get(MineViewModel.class);
        model.mutableLabelInfo.setValue(new Gson().fromJson(json, LabelInfoBean.class));
        ShadowLooper.idleMainLooper();
        return profile.getChildFragmentManager();
    }

    @Test
    public void memberInfoFillsBothCards() {
        FragmentManager cards = showLabel("{\"datas\":{\"memberInfo\":{\"vip\":{\"memberStatus\":\"2\"},"
                + "\"vip_plus\":{\"memberStatus\":\"2\"}}}}");
        assertTrue(cards.findFragmentById(0x7f090b59) instanceof MenuFragment);
        assertTrue(cards.findFragmentById(0x7f09070a) instanceof DetailFragment);
    }

    @Test
    public void noMemberInfoLeavesTheCardsEmpty() {
        FragmentManager cards = showLabel("{\"datas\":{}}");
        assertNull(cards.findFragmentById(0x7f090b59));
        assertNull(cards.findFragmentById(0x7f09070a));
    }

    @Test
    public void matchingMemberStatusShowsTheStatsAndImageCards() {
        FragmentManager cards = showLabel("{\"datas\":{\"memberInfo\":{\"vip\":{\"memberStatus\":\"\"},"
                + "\"vip_plus\":{\"memberStatus\":\"\"}}}}");
        assertTrue(cards.findFragmentById(0x7f09070a) instanceof ImageTextFragment);
        SettingsFragment stats = (SettingsFragment) cards.findFragmentById(0x7f090b59);

        stats.getSettingsBinding().text6.performClick();

        Intent started = shadowOf(stats.requireActivity()).getNextStartedActivity();
        assertEquals(VoiceSettingAct.class.getName(), started.getComponent().getClassName());
    }
}
