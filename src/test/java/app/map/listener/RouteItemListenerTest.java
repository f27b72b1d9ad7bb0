package app.map.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.map.MapRouteChooseAct;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.flags.Mapping;

/** The map tab's result list: a result's route text plans a route from here to it on the map pages' bus. */
@RunWith(RobolectricTestRunner.class)
public class RouteItemListenerTest {

    @Test
    public void aResultsRouteTextSendsThePlanAndOpensRouteChoice() {
        Application app = RuntimeEnvironment.getApplication();
        PoiMapFragment page = new PoiMapFragment();
        page.context = app;
        PoiItem2 here = new PoiItem2();
        here.latLng = new LatLng(32.39, 119.41);
        page.currentPoi = here;
        PoiItem2 there = new PoiItem2();
        there.poiId = "B0FFG1";
        there.latLng = new LatLng(32.40, 119.43);

        new RouteItemListener(page, Collections.singletonList(there)).onItemClick(new TextView(app), 0);
        shadowOf(Looper.getMainLooper()).idle();

        Mapping plan = RouteEventSender.INSTANCE.getValue();
        assertSame(here, plan.first);
        assertSame(there, plan.last);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MapRouteChooseAct.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aResultWhosePlaceLookupFailsLeavesThePageStanding() {
        Application app = RuntimeEnvironment.getApplication();
        PoiMapFragment page = new PoiMapFragment();
        page.context = app;
        PoiItem2 there = new PoiItem2();
        there.poiId = "B0FFG1";

        new RouteItemListener(page, Collections.singletonList(there)).onItemClick(new View(app), 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(page.targetLatLng);
    }

    @Test
    public void theOtherBusNameReachesTheSameObservers() {
        Mapping sent = new Mapping("", null, null, null, null);
        EventBus.post(sent);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(sent, RouteEventSender.INSTANCE.getValue());
    }
}
