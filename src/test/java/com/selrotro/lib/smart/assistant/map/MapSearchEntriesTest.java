package com.selrotro.lib.smart.assistant.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.map.listener.OpenWaySearchFunction;
import app.map.listener.PoiItem2;
import app.map.listener.PoiMapFragment;

/**
 * The map tab's search bar and route button open the address search and the route search pages, and the route search
 * opens the waypoint search; each closes again. Its cruise button opens cruise mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MapSearchEntriesTest {

    private FragmentActivity host;
    private PoiMapFragment mapTab;

    @Before
    public void openTheMapTab() {
        // created and started only: the resumed map tab asks for permissions named by hidden strings ("" here)
        host = Robolectric.buildActivity(FragmentActivity.class).create().start().get();
        mapTab = new PoiMapFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mapTab).commitNow();
        PoiItem2 here = new PoiItem2();
        here.latLng = new LatLng(31.23, 121.47);
        mapTab.currentPoi = here;
    }

    @Test
    public void theSearchBarOpensTheAddressSearchPage() {
        mapTab.closeView.performClick();

        MapAddressSearchAct search = openNext(host, MapAddressSearchAct.class);
        assertNotNull(search.viewModel);

        search.backIcon.performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void theRouteButtonOpensTheRouteSearchPage() {
        mapTab.navigateView.performClick();

        MapRouteSearchAct search = openNext(host, MapRouteSearchAct.class);
        assertNotNull(search.viewModel);

        search.findViewById(R.id.iv_close).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void theRouteSearchsWaypointActionOpensTheWaySearchPage() {
        MapRouteSearchAct routeSearch = Robolectric.buildActivity(MapRouteSearchAct.class).setup().get();

        new OpenWaySearchFunction(routeSearch).invoke(null);

        assertTrue(routeSearch.isFinishing());
        MapWaySearchAct waySearch = openNext(routeSearch, MapWaySearchAct.class);
        assertNotNull(waySearch.viewModel);

        waySearch.backButton.performClick();
        assertTrue(waySearch.isFinishing());
    }

    @Test
    public void theCruiseButtonOpensCruiseMode() {
        mapTab.photoCountView.performClick();

        MapAimlessAct cruise = openNext(host, MapAimlessAct.class);
        assertEquals(1, cruise.logItems.size());
        assertTrue(cruise.followCamera);
    }

    /** Opens the page that {@code from} started last, checking it is {@code page}. */
    private static <T extends Activity> T openNext(Activity from, Class<T> page) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(page, started).setup().get();
    }
}
