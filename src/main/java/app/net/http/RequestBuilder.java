package app.net.http;

import java.util.ArrayList;
import java.util.List;

/** Sets up a Request: url, method (GET unless set), timeout in ms, headers, body and a log tag. */
public final class RequestBuilder {
    public String url;
    public String method = "GET";
    public int timeout = 10000;
    public String tag;
    public RequestBody body;
    final List<String> headers = new ArrayList<>();

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder addHeader(String name, String value) {
        headers.add(name);
        headers.add(value);
        return this;
    }

    public Request build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new Request(this);
    }
}
