/*
 * Handles a failed download for an InstallTask. It builds an error message from the DownloadEvent,
 * reports a stat key, stores the error in slot 1 of the task's error array, then passes the task
 * rather than the event to the wrapped callback.
 */
package app.sdk.forward;

import android.webkit.ValueCallback;

import app.sdk.core.stats.StatReporter;

public final class DownloadFailureCallback implements ValueCallback {

    public final InstallTask target;
    public final ValueCallback callback;

    public DownloadFailureCallback(final InstallTask target, final ValueCallback callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The value is cast unchecked, so anything other than a DownloadEvent throws
        // ClassCastException before the report or the error slot is written.
        final DownloadEvent finishDownloadEvent = (DownloadEvent)value;
        finishDownloadEvent.getStatus();
        // A null error gives a message with nothing after the colon.
        final String errName = "DownloadTask failed with:" + (finishDownloadEvent.getError() != null ? finishDownloadEvent.getError().getMessage() : "");
        StatReporter.report("sdk_dec7z_s");
        InstallTask.getErrors(target)[1] = new RuntimeException(errName);
        try {
            if (callback != null) {
                // Anything thrown downstream is caught and printed, so it does not escape this
                // handler; the error slot is already set by then.
                callback.onReceiveValue(target);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
