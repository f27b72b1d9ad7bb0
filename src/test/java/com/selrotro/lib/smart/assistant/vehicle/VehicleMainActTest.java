package com.selrotro.lib.smart.assistant.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.vehicle.bean.VehicleMainListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.net.core.ServerUrl;
import app.user.session.UserSession;
import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;
import okhttp3.mockwebserver.MockWebServer;

/**
 * My vehicles, as far as it goes: its list request is refused before it is sent (doc/pending-tests/ble.md), so the
 * list is handed to the page's view model as the request would. The page shows each vehicle's plate, and "add"
 * opens the web page for a result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VehicleMainActTest {
    private final MockWebServer server = new MockWebServer();
    private VehicleMainAct activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
        UserSession.application = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(VehicleMainAct.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty(ServerUrl.PROPERTY);
    }

    @Test
    public void listedVehiclesShowTheirPlates() {
        List<VehicleMainListBean> vehicles = new Gson().fromJson("[{\"id\":\"7\",\"plateNo\":\"A12345\"}]",
                new TypeToken<List<VehicleMainListBean>>() { }.getType());
        activity.viewModel.vehicleList.setValue(vehicles);
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.rv_vehicle_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("A12345", ((TextView) list.getChildAt(0).findViewById(R.id.tv_vehicle_plate)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.txtEmpty).getVisibility());
    }

    @Test
    public void addOpensTheWebPageForAResult() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtEmpty).getVisibility());

        activity.findViewById(R.id.tv_add_vehicle).performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CommonWebAct.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(0, started.requestCode);
        activity.findViewById(R.id.bt_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
