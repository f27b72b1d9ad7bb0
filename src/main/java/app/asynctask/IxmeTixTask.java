/*
 * Holds a DownloadManager2 and calls its flush method each time the task is run; the fragment
 * passed to the constructor is not stored.
 */
package app.asynctask;

import app.download.callback.DownloadManager2;

public final class IxmeTixTask implements Runnable {

    public final DownloadManager2 downloadManager;

    public IxmeTixTask(BindAccountFragment bindAccountFragment, DownloadManager2 downloadManager2) {
        this.downloadManager = downloadManager2;
    }

    @Override
    public final void run() {
        this.downloadManager.flush();
    }
}
