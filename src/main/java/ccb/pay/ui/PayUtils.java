package ccb.pay.ui;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The CCB pay requests: form posts to the bank, answered on a background thread. */
public abstract class PayUtils {
    public interface PayCallback {
        void success(String content);

        void onFailure(Exception e);
    }

    /** The value after key in an "A=1&B=2" string, up to the next '&'; "" when key is absent. */
    public static String extractValue(String source, String key) {
        int start = source.indexOf(key);
        if (start < 0) {
            return "";
        }
        start += key.length();
        int end = source.indexOf('&', start);
        return end < 0 ? source.substring(start) : source.substring(start, end);
    }

    public static void sendRequest(String url, String params, PayCallback callback) {
        new Thread(() -> {
            String content;
            try {
                content = post(url, params);
            } catch (Exception e) {
                callback.onFailure(e);
                return;
            }
            callback.success(content);
        }, "CcbPayRequest").start();
    }

    private static String post(String url, String params) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(params.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
