/*
 * Callback that takes a DownloadManager2 value and stores on the owner the path of the
 * DownloadTask in its third argument slot. It then passes the owner to the callback the owner
 * created under "downloadFileDelete".
 */
package app.asynctask;

import android.webkit.ValueCallback;

import app.download.callback.DownloadManager2;
import browser.webview.sdk.internal.update.download.DownloadTask;

public final class DownloadDeleteCallback implements ValueCallback {

    public final ValueCallback delegate;
    public final CheckoutActionListener owner;

    public DownloadDeleteCallback(CheckoutActionListener owner) {
        this.owner = owner;
        this.delegate = owner.createCallback("downloadFileDelete");
    }

    @Override
    public final void onReceiveValue(Object value) {
        DownloadManager2 downloadManager = (DownloadManager2) value;

        // args[2] must hold a DownloadTask, or the cast throws before anything is forwarded.
        owner.downloadPath = ((DownloadTask)downloadManager.args[2]).getPath();
        if (this.delegate != null) {
            this.delegate.onReceiveValue(owner);
        }
    }
}
