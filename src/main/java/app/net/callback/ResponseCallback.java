package app.net.callback;

import java.io.IOException;

import o0000oo.o0000OO0;
import o0000oo.o000O00;
import o0000oo.o00O0O;
import o0000oo.o0OoOo0;

public class ResponseCallback implements o00O0O {

    public final ApiClient client;

    public final ApiClient.Callback listener;

    public final o0000OO0 request;

    public ResponseCallback(ApiClient client, ApiClient.Callback listener, o0000OO0 request) {
        this.client = client;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onFailure(o0OoOo0 call, IOException exception) {
        this.client.handler.post(new FailureDispatchTask(this, exception));
    }

    @Override
    public void onResponse(o0OoOo0 call, o000O00 response) throws IOException {
        // 404 and status codes above 500 are reported as failures.
        if (response.OooO0oO == 404 || response.OooO0oO > 500) {
            this.client.handler.post(new FailureTask(this));
            return;
        }
        String string = response.OooOO0O.string();
        this.client.handler.post(new Base64DecodeTask(this, string));
    }
}
