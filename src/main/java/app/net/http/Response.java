package app.net.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** An HTTP answer: its status code, body stream and headers. */
public final class Response {
    public final int code;
    public final InputStream body;
    public final Map<String, List<String>> headers;

    public Response(int code, InputStream body, Map<String, List<String>> headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    /** Reads the whole body as UTF-8 text and closes it; "" when there is none. */
    public String bodyString() throws IOException {
        if (body == null) {
            return "";
        }
        try (InputStream in = body) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
