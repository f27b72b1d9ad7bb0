package app.net.callback;

import http.HttpCall;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;

public interface ResultCallback<T> {
    void success(T response);

    void onError(String error);

    // The callers take the failed request in three forms; each hands on to the next.
    default void onFailure(HttpCall call, IOException e) {
        onFailure(call.request, e);
    }

    default void onFailure(Request request, IOException e) {
        onFailure(ApiClient.getInstance().client.newCall(request), e);
    }

    default void onFailure(Call call, IOException e) {
    }
}
