package app.order.detail.nav;

import com.mellavan.mssclient.ModuleServer;

import java.io.IOException;

import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The order page's station answers that come after the page is left (its presenter released): they are let go. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LateAnswerTest {
    @Test
    public void aLateRefusalOrFailureAfterThePageIsLeftIsIgnored() {
        ModuleServer.startApp();
        OrderDetailsPresenter left = new OrderDetailsPresenter(null);

        new StnStatusCallback(left, "20240101", false, false, false, 0).onSuccess("{\"code\":500,\"message\":\"busy\"}");
        new StnLocationCallback(left, 117.0, 36.6, "S01", "Jinan", "3", "", true, "", "", "", 0, false, false)
                .onFailure((Request) null, new IOException("timeout"));
    }
}
