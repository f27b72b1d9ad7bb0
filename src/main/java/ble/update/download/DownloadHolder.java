/*
 * Holds one default OkHttpClient and a map from URL to its in-flight call, shared by the filter,
 * size probe and downloader steps that receive the same holder.
 */
package ble.update.download;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class DownloadHolder {

    public static final AtomicReference<DownloadHolder> current = new AtomicReference<>();

    public HashMap<String, Call> activeDownloads = new HashMap();
    public OkHttpClient client;

    public DownloadHolder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        this.client = builder.build();
    }
}
