package app.mine.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.net.core.ServerUrl;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MineViewModelTest {
    private final MockWebServer server = new MockWebServer();
    private FragmentActivity activity;
    private MineViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserSession.instance = null;
        UserSession.getInstance(activity).saveSession("login", "service-token", "refresh", "13800000000", "u1", "Ann", null);
        viewModel = new MineViewModel();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ServerUrl.PROPERTY);
        UserSession.instance = null;
        server.shutdown();
    }

    private void awaitAnswer() throws Exception {
        for (int i = 0; i < 300 && (viewModel.loading.getValue() == null || viewModel.loading.getValue()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theLabelRequestCarriesTheServiceTokenAndPublishesTheAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"ok\",\"datas\":{\"integral\":35,"
                + "\"couponNum\":2,\"userInfo\":{\"identitySuccess\":true},\"vehicleList\":[{\"plateNo\":\"A123\"}]}}"));
        viewModel.loadLabelInfo(activity, true, true);
        awaitAnswer();

        LabelInfoBean info = viewModel.labelInfo.getValue();
        assertEquals(35, info.getDatas().getIntegral());
        assertTrue(info.getDatas().getUserInfo().getIdentitySuccess());
        assertEquals("A123", info.getDatas().getVehicleList().get(0).getPlateNo());
        assertFalse(viewModel.loading.getValue());
        RecordedRequest request = server.takeRequest();
        assertEquals("/user/api/user/labelInfo", request.getPath());
        assertEquals("service-token", request.getHeader("serviceToken"));
    }

    @Test
    public void aFailedOrEmptyAnswerEndsLoadingAndKeepsNoLabel() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        viewModel.loadLabelInfo(activity, true, true);
        awaitAnswer();
        assertFalse(viewModel.loading.getValue());
        assertNull(viewModel.labelInfo.getValue());

        server.enqueue(new MockResponse().setBody("{\"code\":\"500\",\"msg\":\"expired\"}"));
        viewModel.mutableLoading.setValue(true);
        viewModel.loadLabelInfo(activity, false, true);
        awaitAnswer();
        assertNull(viewModel.labelInfo.getValue());
    }
}
