package app.net.callback2;

import java.io.IOException;

import app.location.gps.ConfigHolder;

import o0000oo.o0000OO0;
import o0000oo.o000O00;
import o0000oo.o00O0O;
import o0000oo.o0OoOo0;

import selbevia.obfuscator.StringDecoder;

public class ApiCallback implements o00O0O {
    public final HttpClient client;
    public final HttpClient.ResultListener listener;
    public final o0000OO0 call;

    public ApiCallback(HttpClient client, HttpClient.ResultListener listener, o0000OO0 call) {
        this.client = client;
        this.listener = listener;
        this.call = call;
    }

    @Override
    public void onFailure(o0OoOo0 request, IOException e) {
        // the holder and the built text are not used further
        ConfigHolder holder = ConfigHolder.getInstance;
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();

        client.handler.post(new ConnectErrorTask(this, e));
    }

    @Override
    public void onResponse(o0OoOo0 request, o000O00 response) {
        ConfigHolder holder = ConfigHolder.getInstance;
        String message = StringDecoder.decode(new byte[]{}, "") + response;

        String responseString = "";
        int statusCode = response.OooO0oO;

        if (statusCode == 404 || statusCode > 500) {
            client.handler.post(new FailureTask(this));
        } else {
            try {
                responseString = response.OooOO0O.string();
                ConfigHolder bodyHolder = ConfigHolder.getInstance;
                StringDecoder.decode(new byte[]{}, "");
            } catch (IOException e) {
                e.printStackTrace();
            }
            client.handler.post(new SuccessStringTask(this, responseString));
        }
    }
}
