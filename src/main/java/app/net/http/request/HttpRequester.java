package app.net.http.request;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends one RequestConfig and keeps the answer's bytes and text. execute() gives 0 when the server answered
 * 200, the HTTP status when it answered otherwise, and -1 when it could not be reached.
 */
public final class HttpRequester {
    public final RequestConfig config;
    public final Context context;
    public String responseText;
    public byte[] responseBytes;

    public HttpRequester(RequestConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    public int execute() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(config.url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(config.method == 1 ? "POST" : "GET");
            if (config.headers != null) {
                for (Map.Entry<String, String> header : config.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (config.method == 1 && config.body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(config.body);
                }
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                return status;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    buffer.write(chunk, 0, n);
                }
                responseBytes = buffer.toByteArray();
                responseText = new String(responseBytes, StandardCharsets.UTF_8);
            }
            return 0;
        } catch (IOException e) {
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
