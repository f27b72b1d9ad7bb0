/*
 * Passes each WebView download request to another app by starting a view intent for the download
 * URL from the owning container's activity.
 */
package app.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public class ExternalDownloadListener implements DownloadListener {

    public final PayWebView container;

    public ExternalDownloadListener(PayWebView view) {
        container = view;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimeType, long contentLength) {
        // Any failure, such as no installed app being able to handle the URI, is swallowed so the
        // page keeps running.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Needed so the view intent can start its activity in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            container.activity.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
