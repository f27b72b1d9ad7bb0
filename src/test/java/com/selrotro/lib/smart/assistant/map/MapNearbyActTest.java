package com.selrotro.lib.smart.assistant.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.map.listener.PoiItem2;
import app.map.listener.PoiMapFragment;
import app.map.listener.PoiSearchFragment;
import app.map.listener.RouteStateAdapter;

/** The map tab's "nearby" entry opens the nearby page with one search tab a category around the chosen place. */
@RunWith(RobolectricTestRunner.class)
public class MapNearbyActTest {

    @Test
    public void theNearbyEntryOpensSixCategoryTabsAroundThePlace() {
        // created and started only: the resumed map tab asks for permissions named by hidden strings ("" here)
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().get();
        PoiMapFragment mapTab = new PoiMapFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mapTab).commitNow();
        PoiItem2 place = new PoiItem2();
        place.latLng = new LatLng(31.23, 121.47);
        mapTab.currentPoi = place;

        mapTab.usualPoiView.usualCallback.onPoiSelected(5);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MapNearbyAct.class.getName(), started.getComponent().getClassName());
        ActivityController<MapNearbyAct> controller = Robolectric.buildActivity(MapNearbyAct.class, started).setup();
        MapNearbyAct nearby = controller.get();
        ShadowLooper.idleMainLooper();

        RouteStateAdapter pages = (RouteStateAdapter) nearby.viewPager.getAdapter();
        assertEquals(place, pages.info);
        assertEquals(6, nearby.tabLayout.getTabCount());
        assertTrue(pages.createFragment(0) instanceof PoiSearchFragment);

        nearby.findViewById(com.selrotro.lib.smart.assistant.R.id.map_nearby_close).performClick();
        assertTrue(nearby.isFinishing());
    }
}
