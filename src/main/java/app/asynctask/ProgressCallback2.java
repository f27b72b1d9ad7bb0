/*
 * Callback that copies the progress value from a DownloadManager2 into the owning task's progress
 * field. It then passes the owner on to the callback the owner created under "updateProgress".
 */
package app.asynctask;

import android.webkit.ValueCallback;

import app.download.callback.DownloadManager2;

/**
 * 回调
 */
public final class ProgressCallback2 implements ValueCallback {

    public final ValueCallback delegate;
    public final CheckoutActionListener owner;

    public ProgressCallback2(CheckoutActionListener owner) {
        this.owner = owner;
        // The delegate can be null; progress is then only stored and nobody is told.
        this.delegate = owner.createCallback("updateProgress");
    }

    @Override
    public final void onReceiveValue(Object value) {
        DownloadManager2 downloadManager = (DownloadManager2) value;
        ChainableTask task = owner;
        task.progress = downloadManager.progressValue;
        if (this.delegate != null) {
            this.delegate.onReceiveValue(task);
        }
    }
}
