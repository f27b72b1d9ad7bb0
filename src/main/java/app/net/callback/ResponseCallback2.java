package app.net.callback;

import java.io.IOException;

import o0000oo.o00O0O;
import o0000oo.o0OoOo0;

public class ResponseCallback2 implements o00O0O {
    public final ApiClient client;
    public final ApiClient.Callback callback;
    public final o0000oo.o0000OO0 request;

    public ResponseCallback2(ApiClient client, ApiClient.Callback callback, o0000oo.o0000OO0 request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onFailure(o0OoOo0 call, IOException e) {
        client.handler.post(new ExceptionDispatchTask(this, e));
    }

    @Override
    public void onResponse(o0OoOo0 call, o0000oo.o000O00 response) throws IOException {
        if (response.OooO0oO == 404 || response.OooO0oO > 500) {
            client.handler.post(new ErrorDeliverTask(this));
        } else {
            String respStr = response.OooOO0O.string();

            client.handler.post(new StringDeliverTask(this, respStr));
        }
    }


}
