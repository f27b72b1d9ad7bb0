package app.net.http.request;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** One request of the pay plug-in: method (0 GET, 1 POST), address, body and headers. */
public final class RequestConfig {
    public final int method;
    public final String url;
    public byte[] body;
    public HashMap<String, String> headers;

    public RequestConfig(int method, String url, byte[] body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    public void setBody(String body) {
        this.body = body != null ? body.getBytes(StandardCharsets.UTF_8) : null;
    }
}
