/*
 * Fetches the remote configuration on a worker thread and reports back through
 * ConfigManager.handler, whose ConfigMessageHandler consumes the messages. It first schedules a
 * 1001 timeout message for 800 ms, then POSTs holder.tag as the body to the URL in holder.value,
 * using a TLS context built around CertTrustManager for https. A 200 reply body becomes the
 * result; any other status or exception leaves it null. Finally it cancels the pending timeout and
 * posts 1002 with the result. A reply under 800 ms therefore arrives with no timeout, while a
 * slower one arrives after 1001 has already fired.
 */
package app.webbridge;

import android.content.Context;
import android.os.Message;

import o00000o0.OooOoo0.model.CertTrustManager;
import o00000o0.OooOoo0.model.TextHolder;
import app.webbridge.util.ConfigUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;

public final class ConfigFetchThread extends Thread {
    @Override
    public final void run() {
        // 800ms 内没有结果时先按超时处理
        Message timeout = ConfigManager.handler.obtainMessage();
        timeout.what = 1001;
        ConfigManager.handler.sendMessageDelayed(timeout, 800);
        String seConfigs = null;
        // The URL and body come from ConfigManager's shared state, so they must be set before the
        // thread starts; with no request, the posted result is null.
        TextHolder holder = ConfigManager.configRequest;
        Context context = ConfigManager.context;
        if (holder != null) {
            URL url = null;
            try {
                url = new URL(holder.value);
            } catch (Exception e) {
            }
            HttpURLConnection connection = null;
            try {
                // Lower-casing lets a scheme written as HTTPS also take the TLS path.
                if ("https".equals(url.getProtocol().toLowerCase())) {
                    final HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    SSLContext contexts;
                    try {
                        contexts = SSLContext.getInstance("TLS");
                        contexts.init(null, new TrustManager[]{new CertTrustManager(context)}, null);
                    } catch (Exception e) {
                        // Setup failures are rethrown as IOException, so the shared catch below
                        // handles them.
                        throw new IOException(e.getMessage());
                    }
                    conn.setSSLSocketFactory(contexts.getSocketFactory());
                    connection = conn;
                } else {
                    connection = (HttpURLConnection) url.openConnection();
                }
                connection.setRequestMethod("POST");
                // These 60 s read and 30 s connect limits far exceed the 800 ms timeout, so a slow
                // server trips 1001 long before this thread gives up.
                connection.setReadTimeout(60000);
                connection.setConnectTimeout(30000);
                connection.setInstanceFollowRedirects(true);
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                // getOutputStream opens the connection and sends the body before the response is
                // read, so the later connect() call has no further effect.
                OutputStreamWriter write = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                write.write(holder.tag);
                write.flush();
                write.close();

                connection.connect();
                // Only status 200 yields a body; anything else, including 401, leaves seConfigs
                // null.
                if (connection.getResponseCode() == 200) {
                    InputStream stream = connection.getInputStream();
                    if (stream != null) {
                        seConfigs = ConfigUtils.readStream(stream, "UTF-8");
                    }
                } else if (connection.getResponseCode() != 401) {
                    connection.getResponseCode();
                }
            } catch (SSLHandshakeException e) {
                // Every failure is swallowed and leaves seConfigs null, so the handler still
                // receives a 1002, with no data.
                e.getMessage();
            } catch (IOException e1) {
                String str = "e1: " + e1;
                if (str != null)
                    e1.getMessage();
            } catch (IllegalStateException e2) {
                String str = "e2: " + e2;
                if (str != null)
                    e2.getMessage();
            } catch (Exception e3) {
                String str = "e3: " + e3;
                if (str != null)
                    e3.getMessage();
            }
        }
        if (ConfigManager.handler != null) {
            Message msg = ConfigManager.handler.obtainMessage();
            msg.what = 1002;
            msg.obj = seConfigs;
            // Removing the pending 1001 first means a timely reply never marks the fetch as timed
            // out; for example, a reply at 300 ms means the timeout is never delivered.
            ConfigManager.handler.removeMessages(1001);
            ConfigManager.handler.sendMessage(msg);
        }
    }
}
