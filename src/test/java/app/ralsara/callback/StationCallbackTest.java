package app.ralsara.callback;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import http.HttpCall;

/** The order list's station requests stop at the client (doc/pending-tests/net.md), so their answers are handed in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StationCallbackTest {

    @Test
    public void aStationAnswerForAPresenterWithNoViewIsDropped() {
        StationPresenter presenter = new StationPresenter();
        new StationStatusCallback(presenter, "stn", 31.2, 121.5).onSuccess("{\"code\":500,\"message\":\"busy\"}");
        new StationStatusCallback(presenter, "stn", 31.2, 121.5).onFailure((HttpCall) null, new IOException("timeout"));
        new DcStatusCallback(presenter, 1, "S1", "92", "petrol", "7.5", true, false, false)
                .onSuccess("{\"code\":200,\"data\":{\"dcstatus\":1}}");
        new DcStatusCallback(presenter, 1, "S1", "92", "petrol", "7.5", true, false, false).onSuccess("{\"code\":500}");
        new StationDistanceCallback(presenter, 121.5, 31.2, "S1", "T1", "O1", true, "", "", "", 0, false, false)
                .onFailure((HttpCall) null, new IOException("timeout"));
    }

    @Test
    public void aStationThatCanServeOpensTheNavigationWithItsState() {
        List<String> calls = new ArrayList<>();
        StationPresenter presenter = new StationPresenter();
        presenter.view = (OrderListView) Proxy.newProxyInstance(OrderListView.class.getClassLoader(),
                new Class<?>[]{OrderListView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showMapNavigation")) {
                        calls.add(args[0] + " " + args[3]);
                    }
                    return null;
                });
        new StationStatusCallback(presenter, "stn", 31.2, 121.5)
                .onSuccess("{\"code\":200,\"data\":{\"dcstatus\":1}}");
        assertEquals(List.of("stn true"), calls);
    }
}
