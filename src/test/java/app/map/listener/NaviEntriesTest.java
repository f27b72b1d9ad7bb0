package app.map.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.selrotro.lib.smart.assistant.map.MapNaviActivity;
import com.selrotro.lib.smart.assistant.map.MapRouteChooseAct;
import com.selrotro.lib.smart.assistant.map.MapWalkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The ways into navigation: route choice's start button once a route is planned, and the map tab's walk marker. */
@RunWith(RobolectricTestRunner.class)
public class NaviEntriesTest {

    @Test
    public void routeChoiceStartsDrivingNavigationOnlyOnceARouteIsPlanned() {
        MapRouteChooseAct routeChoice = Robolectric.buildActivity(MapRouteChooseAct.class).get();
        NaviStartAction start = new NaviStartAction(routeChoice);

        start.invoke(null);
        assertNull(shadowOf(routeChoice).getNextStartedActivity());

        routeChoice.routeReady = true;
        start.invoke(null);
        Intent started = shadowOf(routeChoice).getNextStartedActivity();
        assertEquals(MapNaviActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(routeChoice.isFinishing());
    }

    @Test
    public void theWalkMarkerOpensWalkingNavigationToThePlace() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PoiMapFragment mapTab = new PoiMapFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mapTab).commitNow();
        Marker walk = new Marker(new MarkerOptions(), new ArrayList<>());
        walk.setObject("");
        MarkerClickListener markers = new MarkerClickListener(mapTab);

        PoiItem2 place = new PoiItem2();
        place.title = "Slender West Lake";
        place.latLng = new LatLng(32.41, 119.42);
        mapTab.currentPoi = place;
        assertTrue(markers.onMarkerClick(walk));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MapWalkActivity.class.getName(), started.getComponent().getClassName());
    }
}
