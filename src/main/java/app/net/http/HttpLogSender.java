package app.net.http;

import java.io.File;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import analysis.upload.OpusEncoder;
import app.db.DatabaseHelper;
import app.db.JsonRecord;
import app.file.FileUtils;
import app.file.Logger2;
import cloud.zallario.FileInfo;

/**
 * Sends the upload cache's rows to the log server at serverUrl: a JSON row is posted as it is, a
 * file row's audio is encoded (eventListener) and posted; a row that was sent is deleted from the
 * cache (callback) with its file. When retryOnError is off a file that failed on the network stays
 * for the next pass; when on, it is dropped.
 */
public final class HttpLogSender {
    public static final String TAG = "HttpLogSender";
    public static String serverUrl;
    /** Contents of the file rows being sent now. */
    public static final Set<String> sendingIds = Collections.synchronizedSet(new HashSet<>());

    public UploadClient urlProvider;
    public boolean retryOnError;
    public DatabaseHelper callback;
    public OpusEncoder eventListener;
    private volatile boolean stopped;

    public void sendBusMessage(String json) {
        post(urlProvider.jsonUrl(serverUrl), jsonBody(json));
    }

    public void sendData(JsonRecord record) {
        if (post(urlProvider.jsonUrl(serverUrl), jsonBody(record.content))) {
            callback.deleteJson(record.id);
        }
    }

    public void sendSeed(JsonRecord record) {
        String path = record.getPath();
        sendingIds.add(record.content);
        try {
            File file = FileUtils.toFile(path);
            FileInfo info = new FileInfo();
            info.path = path;
            info.fileName = file.getName();
            byte[] data = Files.readAllBytes(file.toPath());
            if (eventListener != null) {
                data = eventListener.encode(data, info);
            }
            boolean sent = post(urlProvider.fileUrl(serverUrl, info.fileName),
                    new RequestBody(data, "application/octet-stream"));
            if (sent || retryOnError) {
                callback.deleteJson(record.id);
                FileUtils.deleteFile(path);
            }
        } catch (Exception e) {
            Logger2.error(TAG, "send file failed: " + e);
        } finally {
            sendingIds.remove(record.content);
        }
    }

    public void stop() {
        stopped = true;
    }

    public void release() {
        stop();
        callback = null;
        eventListener = null;
    }

    private static StringBody jsonBody(String json) {
        StringBody body = new StringBody();
        body.contentType = "application/json";
        body.content = json;
        return body;
    }

    /** Whether the server took the body (HTTP 200). */
    private boolean post(String url, RequestBody body) {
        if (stopped || serverUrl == null) {
            return false;
        }
        RequestBuilder builder = new RequestBuilder().setUrl(url);
        builder.method = "POST";
        builder.tag = TAG;
        builder.body = body;
        try {
            Response response = new Call(new DispatcherHolder(), builder.build()).execute();
            return response != null && response.code == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            Logger2.error(TAG, "post failed: " + e);
            return false;
        }
    }
}
