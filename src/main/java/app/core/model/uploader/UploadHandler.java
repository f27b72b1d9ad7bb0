/*
 * Main-thread handler that drives the uploader timer: message 1 calls scheduleUpload(false), which
 * flushes or re-arms the five-second cycle, and message 2 clears every queued callback and
 * message.
 */
package app.core.model.uploader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UploadHandler extends Handler {
    public final Uploader uploader;


    public UploadHandler(Uploader uploader) {
        super(Looper.getMainLooper());
        this.uploader = uploader;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            uploader.scheduleUpload(false);
        } else if (msg.what == 2) {
            uploader.handler.removeCallbacksAndMessages(null);

        }
    }

}
