package com.selrotro.lib.smart.assistant.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.map.listener.MapPrefs;

/** Map settings: the favourites row opens the favourite places (which close again), and the first switch is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapSettingActTest {

    @Test
    public void theFavouritesRowOpensTheFavouritePlaces() {
        MapSettingAct page = Robolectric.buildActivity(MapSettingAct.class).setup().get();

        page.fourthItemView.performClick();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(MapFavoriteAct.class.getName(), started.getComponent().getClassName());
        MapFavoriteAct favourites = Robolectric.buildActivity(MapFavoriteAct.class, started).setup().get();
        assertNotNull(favourites.viewModel);
        favourites.findViewById(2131297138).performClick();
        assertTrue(favourites.isFinishing());
    }

    @Test
    public void turningTheFirstSwitchOffIsStored() {
        MapPrefs.instance = null;
        MapSettingAct page = Robolectric.buildActivity(MapSettingAct.class).setup().get();

        page.firstSwitch.setChecked(true);
        page.firstSwitch.setChecked(false);

        assertFalse(page.enabled);
        assertFalse(MapPrefs.getInstance(page).prefs.getBoolean(MapPrefs.prefKey12, true));
        page.firstSwitch.setChecked(true);
        assertTrue(MapPrefs.getInstance(page).prefs.getBoolean(MapPrefs.prefKey12, false));
    }
}
