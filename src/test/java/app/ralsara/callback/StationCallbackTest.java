package app.ralsara.callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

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
        new StationDistanceCallback(presenter, 121.5, 31.2, "S1", "T1", "O1", true, "", "", "", 0, false, false)
                .onFailure((HttpCall) null, new IOException("timeout"));
    }
}
