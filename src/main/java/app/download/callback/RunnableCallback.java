/*
 * Adapts a Runnable to ValueCallback: any delivered value is ignored and the stored task runs on
 * the calling thread.
 */
package app.download.callback;

import android.webkit.ValueCallback;

public final class RunnableCallback implements ValueCallback {

    public final DownloadManager2 config;
    public final Runnable task;

    public RunnableCallback(DownloadManager2 config, Runnable task) {
        this.config = config;
        this.task = task;
    }

    @Override
    public final void onReceiveValue(Object object) {
        task.run();
    }

}
