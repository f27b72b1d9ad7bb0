package com.selrotro.lib.smart.assistant.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.LatLng;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.map.listener.PoiItem2;
import app.map.listener.PoiListAdapter;
import app.map.listener.PoiMapFragment;
import app.map.listener.PoiSearchFragment;
import app.map.listener.RouteStateAdapter;

/**
 * The map tab's "nearby" entry opens the nearby page with one search tab a category around the chosen place; a tab
 * lists what its own search found and drops the answers of another search.
 */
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

    @Test
    public void aCategoryTabListsTheResultsOfItsOwnSearchOnly() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PoiItem2 place = new PoiItem2();
        place.latLng = new LatLng(31.23, 121.47);
        PoiSearchFragment tab = new PoiSearchFragment(place, "parking", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        ArrayList<PoiItem> found = new ArrayList<>();
        found.add(new PoiItem("B001", new LatLonPoint(31.24, 121.48), "North lot", "Nanjing Rd 1"));

        tab.onPoiSearched(new PoiResult(new PoiSearch.Query("fuel", "", ""), found), 1000);
        assertNull(tab.recyclerView);

        tab.onPoiSearched(new PoiResult(tab.query, found), 1000);
        PoiListAdapter rows = (PoiListAdapter) tab.recyclerView.getAdapter();
        assertEquals(1, rows.getItemCount());
        assertEquals("North lot", rows.items.get(0).title);
    }
}
