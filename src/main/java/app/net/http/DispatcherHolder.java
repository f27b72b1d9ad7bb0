package app.net.http;

import java.util.ArrayList;
import java.util.List;

import app.net.http2.HttpInterceptor;
import app.net.http2.Interceptor;

/** The interceptors a call runs through; the last one sends it over HttpURLConnection. */
public final class DispatcherHolder {
    public final List<Interceptor> interceptors = new ArrayList<>();

    public DispatcherHolder() {
        interceptors.add(new HttpInterceptor());
    }
}
