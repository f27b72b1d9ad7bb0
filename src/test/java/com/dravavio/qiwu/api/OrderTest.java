package com.dravavio.qiwu.api;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.dravavio.comm.Global;
import com.dravavio.qiwu.SdkTestServer;
import com.dravavio.qiwu.bean.skillbean.OrderEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderTest {

    /**
     * The order list goes out as a GET on the SDK's order path, its parameters folded into one "q"
     * parameter, and the reply's payload comes back as the list of orders; a non-zero retcode
     * reaches the callback as the server's code and message.
     */
    @Test
    public void orderListIsAskedOnTheOrderPathAndErrorsCarryTheServerCode() throws Exception {
        {
            MockWebServer server = SdkTestServer.answerInTurn(
                    "{\"retcode\":0,\"encrypt\":0,\"payload\":\"[{\\\"channelType\\\":\\\"taxi\\\"}]\"}",
                    "{\"retcode\":4001,\"message\":\"expired\",\"encrypt\":0}");
            Handler main = new Handler(Looper.getMainLooper());
            Global.init(RuntimeEnvironment.getApplication(), main, main, 0);

            final List<Object> results = new ArrayList<>();
            APICallback<ArrayList<OrderEntity>> callback = new APICallback<ArrayList<OrderEntity>>() {
                @Override
                public void onError(int errCode, String message) {
                    results.add(errCode + " " + message);
                }

                @Override
                public void onSucceed(ArrayList<OrderEntity> data) {
                    results.add(data);
                }
            };
            new Order().getOrders("7", 1, callback);
            RecordedRequest request = SdkTestServer.take(server);
            assertEquals("GET", request.getMethod());
            HttpUrl url = request.getRequestUrl();
            assertEquals("/api/v2/sdk/order", url.encodedPath());
            assertEquals(1, url.querySize());
            assertEquals("q", url.queryParameterName(0));
            SdkTestServer.await(results, 1);
            assertEquals("taxi", ((ArrayList<OrderEntity>) results.get(0)).get(0).getChannelType());

            new Order().getOrders("7", 2, callback);
            SdkTestServer.await(results, 2);
            assertEquals("4001 expired", results.get(1));
        }
    }
}
