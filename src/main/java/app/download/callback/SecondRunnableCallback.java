/*
 * ValueCallback wrapper whose onReceiveValue discards its argument and simply runs the stored
 * Runnable synchronously.
 */
package app.download.callback;

import android.webkit.ValueCallback;

public final class SecondRunnableCallback implements ValueCallback {

    public final DownloadManager2 config;
    public final Runnable task;

    public SecondRunnableCallback(DownloadManager2 config, Runnable task) {
        this.config = config;
        this.task = task;
    }

    @Override
    public final void onReceiveValue(Object object) {
        task.run();
    }

}
