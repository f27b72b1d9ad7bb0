package com.draroren.ag35.remotekey.multimedia.ui.radiolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.draroren.ag35.remotekey.multimedia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The radio host: its station tabs and its search. The station and search pages it shows stop in their initView,
 * which asks for the window manager by a hidden name (doc/pending-tests/multimedia.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RadioListActivityTest {

    private final ActivityController<RadioListActivity> controller =
            Robolectric.buildActivity(RadioListActivity.class).create().start().resume();

    @Test
    public void withNoLocationAndNoProvinceListTheThreeStationTabsComeUpOnTheDefaultCode() {
        RadioListActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        assertEquals("Radio", activity.baseTitle.getText().toString());
        RadioListFragment stations = (RadioListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertFalse(stations.requesting);
        assertEquals("", stations.provinceCode);
        assertEquals(3, stations.vp.getAdapter().getCount());
        NullPointerException stop = assertThrows(NullPointerException.class, controller::visible);
        assertEquals(RadioPlayListFragment2.class.getName(), stop.getStackTrace()[0].getClassName());
    }

    @Test
    public void aSearchShowsTheSourceLogoAndPutsTheResultsInPlaceOfTheStations() {
        RadioListActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        activity.etSearchInput.setText("news");
        assertEquals(View.VISIBLE, activity.ivDel.getVisibility());
        activity.etSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, activity.ivXimalogo.getVisibility());
        assertEquals(View.GONE, activity.baseTitle.getVisibility());

        NullPointerException stop = assertThrows(NullPointerException.class, ShadowLooper::idleMainLooper);
        assertEquals(RadioSearchListFragment.class.getName(), stop.getStackTrace()[0].getClassName());
        assertEquals(RadioSearchListFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.fragment).getClass());
    }
}
