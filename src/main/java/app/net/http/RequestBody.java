package app.net.http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/** The bytes a request sends, and their content type. */
public class RequestBody {
    public String contentType;
    public byte[] data;

    public RequestBody() {
    }

    public RequestBody(byte[] data, String contentType) {
        this.data = data;
        this.contentType = contentType;
    }

    /** Sets the content type, unless the request's headers already name one. */
    public void prepareConnection(HttpURLConnection conn) {
        if (contentType != null && conn.getRequestProperty("Content-Type") == null) {
            conn.setRequestProperty("Content-Type", contentType);
        }
    }

    public void writeBody(OutputStream out) throws IOException {
        try {
            out.write(bytes());
            out.flush();
        } finally {
            out.close();
        }
    }

    protected byte[] bytes() {
        return data == null ? new byte[0] : data;
    }
}
