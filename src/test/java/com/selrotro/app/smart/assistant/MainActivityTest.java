package com.selrotro.app.smart.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import selbevia.bottomtab.CommonTabExt;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void appStartsAndShowsTheFiveTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApp);
        MainActivity activity = start();
        CommonTabExt tabBar = activity.findViewById(2131298375);
        assertEquals(5, tabBar.getItems().length);
        assertTrue(tabBar.getItems()[0].isSelected());
        assertEquals(0, activity.selectedTab);
    }

    @Test
    public void secondBackPressWithinTwoSecondsLeaves() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressAfterTwoSecondsOnlyShowsTheHintAgain() {
        MainActivity activity = start();
        activity.onBackPressed();
        activity.lastBackPressTime -= 2000L;
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
