package app.net.callback;

import http.HttpCall;

import java.io.IOException;

public interface ResultCallback<T> {
    void success(T response);

    void onError(String error);

    void onFailure(HttpCall call, IOException e);
}
