/*
 * Handler on a caller-supplied looper that runs UploadProxy.uploadPending for its proxy on message
 * code 0; other codes are ignored, and any exception from the upload is printed, not rethrown.
 */
package cloud.zallario;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ReleaseHandler extends Handler {
    public final UploadProxy uploader;

    public ReleaseHandler(UploadProxy uploader, Looper looper) {
        super(looper);
        this.uploader = uploader;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                try {
                    UploadProxy.uploadPending(uploader);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
