package app.map.listener;

import static org.junit.Assert.assertEquals;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;
import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The route and waypoint searches, opened without a start, take the user's location fix as their start. */
@RunWith(RobolectricTestRunner.class)
public class MapLocationListenerTest {

    private static AMapLocation fix() {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(32.39);
        fix.setLongitude(119.41);
        return fix;
    }

    @Test
    public void theRouteSearchsStartStandsAtTheFix() {
        MapRouteSearchAct search = Robolectric.buildActivity(MapRouteSearchAct.class).setup().get();

        new MapLocationListener(search).onLocationChanged(fix());

        assertEquals(new LatLng(32.39, 119.41), search.selectedPois.get(0).latLng);
    }

    @Test
    public void theWaySearchsStartStandsAtTheFix() {
        MapWaySearchAct search = Robolectric.buildActivity(MapWaySearchAct.class).setup().get();

        new MapLocationListener2(search).onLocationChanged(fix());

        assertEquals(new LatLng(32.39, 119.41), search.selectedPoi.latLng);
    }
}
