/*
 * Handles a finished or failed DownloadTask: marks it not running and calls
 * IxmeTixHelper.recordRaw. It then stores a RuntimeException carrying the task's error message in
 * slot 1 of the manager's errors array, and passes the manager to the wrapped callback.
 */
package app.download.callback;

import android.webkit.ValueCallback;

import app.ixmetix.api.IxmeTixHelper;

public final class BackClickListener implements ValueCallback {

    public final DownloadManager2 config;
    public final ValueCallback callback;

    public BackClickListener(DownloadManager2 config, ValueCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object object) {
        DownloadTask task = (DownloadTask) object;
        task.setRunning(false);
        Throwable throwable2 = task.getError();
        // With no stored error, the message is only the prefix, with nothing after the colon.
        String msg = "DownloadTask failed with:" + (throwable2 != null ? throwable2.getMessage() : "");
        IxmeTixHelper.recordRaw("sdk_dec7z_s");
        config.errors[1] = new RuntimeException(msg);
        // Anything the wrapped callback throws is printed and swallowed, so it never reaches the
        // caller that delivered the task.
        try {
            ValueCallback cb = callback;
            if (cb != null) {
                cb.onReceiveValue(config);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
