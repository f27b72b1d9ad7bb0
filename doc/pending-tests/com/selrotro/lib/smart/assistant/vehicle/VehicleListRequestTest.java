package com.selrotro.lib.smart.assistant.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.net.core.ServerUrl;
import app.user.session.UserSession;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** My vehicles: the page asks the server for the list and shows each vehicle's plate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VehicleListRequestTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
        UserSession.application = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty(ServerUrl.PROPERTY);
    }

    @Test
    public void listedVehiclesShowTheirPlates() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":\"\",\"msg\":\"\",\"datas\":[{\"id\":\"7\",\"plateNo\":\"A12345\"}]}"));

        VehicleMainAct activity = Robolectric.buildActivity(VehicleMainAct.class).setup().get();
        assertEquals("/api/violation/vehicles", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        RecyclerView list = activity.findViewById(R.id.rv_vehicle_list);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertNotNull(list.getAdapter());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("A12345", ((TextView) list.getChildAt(0).findViewById(R.id.tv_vehicle_plate)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.txtEmpty).getVisibility());
    }
}
