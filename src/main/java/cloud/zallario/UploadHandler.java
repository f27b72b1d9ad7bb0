/*
 * Runs on the LogUploader thread and dispatches four message codes. Code 1 caches a JSON string
 * and may trigger an upload, and code 2 passes a file description to the proxy. Code 3 asks the
 * proxy's own handler to upload, and code 4 stops the proxy. The whole switch is wrapped, so any
 * exception is logged instead of escaping the looper.
 */
package cloud.zallario;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.file.Logger2;

public class UploadHandler extends Handler {
    public final LogUploader owner;

    public UploadHandler(LogUploader uploaderController, Looper looper) {
        super(looper);
        owner = uploaderController;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 1:
                    String jsonStr = msg.getData().getString("UploadJson");
                    UploadProxy proxy = owner.uploader;
                    // An empty or missing JSON string is dropped before the cache is touched.
                    if (TextUtils.isEmpty(jsonStr)) {
                        return;
                    }
                    try {
                        // Insert, then trim; if either throws, nothing is sent to the proxy's
                        // handler.
                        proxy.cacheDb.insertJson(jsonStr, "json");
                        proxy.trimCache();
                        // only trigger an upload right away when configured to
                        if (!proxy.params.immediately) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    try {
                        // Code 0 on the proxy's handler is the upload request, the same one case 3
                        // sends.
                        proxy.handler.sendEmptyMessage(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    String fileStr = msg.getData().getString("UploadFile");
                    owner.uploader.addFile(fileStr);

                    break;
                case 3:
                    try {
                        owner.uploader.handler.sendEmptyMessage(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    owner.uploader.stop();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(LogUploader.TAG, "handleMessage get a crash...");
        }
    }
}
