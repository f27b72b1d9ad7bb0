package app.net.callback;

import java.io.IOException;

public interface ResultCallback<T> {
    void success(T response);

    void onError(String error);

    void onFailure(o0000oo.o0000OO0 call, IOException e);
}
