package app.net.http;

import java.nio.charset.StandardCharsets;

/** A text body, sent as UTF-8. */
public final class StringBody extends RequestBody {
    public String content;

    public StringBody() {
        contentType = "text/plain; charset=utf-8";
    }

    @Override
    protected byte[] bytes() {
        return content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8);
    }
}
