/*
 * Front end that hands log work to a background HandlerThread. The constructor builds the
 * UploadProxy, starts the thread and attaches an UploadHandler to its looper. upload, uploadFile
 * and start then post messages with codes 1, 2 and 3, which the handler runs on that thread. Each
 * of these, like release, is synchronized, and those three first check initialized. release clears
 * that flag, quits the thread and drops the proxy, thread and handler, so the object cannot be
 * reused.
 */
package cloud.zallario;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import analysis.upload.OpusEncoder;
import app.stat.device.DeviceUtil;
import app.file.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class LogUploader {
    public static String TAG = DeviceUtil.getUserAgent(null);
    public HandlerThread thread = new HandlerThread("gourd");

    public UploadProxy uploader;
    public Handler handler;

    /**
     * volatile so that the value set by the constructor and cleared by release is seen from any
     * thread.
     */
    public volatile boolean initialized = false;

    public LogUploader(Context context, UploadOptions options, OpusEncoder encoder) {
        uploader = new UploadProxy(context, options, encoder);
        Logger2.debug(TAG, "init = " + options.config.toString());
        // The thread must be started before getLooper, which waits until the looper exists.
        thread.start();
        handler = new UploadHandler(this, thread.getLooper());
        initialized = true;
    }


    public synchronized void upload(AnalysisMessage message) {
        if (!initialized) {
            Logger2.error(TAG, "must init first...");
            return;
        }
        // The JSON is built on the caller's thread; caching and uploading happen later on the
        // handler thread.
        String build = uploader.buildCommonParams(message);
        Logger2.debug(TAG, "cache jsonStr = " + build);

        Message msg = new Message();
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("UploadJson", build);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    @SuppressWarnings("unused")
    public synchronized void uploadFile(String path) {
        if (!initialized) {
            Logger2.error(TAG, "must init first...");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("path", path);
            // JSONObject.put with a null value removes the key, so the posted string carries only
            // path.
            object.put("encode", null);
            object.put("fileName", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = object.toString();

        Message msg = new Message();
        msg.what = 2;
        Bundle bundle = new Bundle();
        bundle.putString("UploadFile", s);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    @SuppressWarnings("unused")
    public synchronized void start() {
        if (!initialized) {
            Logger2.error(TAG, "must init first...");
            return;
        }
        Logger2.debug(TAG, "start...");
        // The proxy is stopped first, then code 3 makes the handler ask the proxy's own handler
        // for an upload.
        uploader.stop();

        handler.sendEmptyMessage(3);
    }

    //release后这个client就不能再用了
    @SuppressWarnings("unused")
    public synchronized void release() {
        Logger2.debug(TAG, "release...");
        initialized = false;

        try {
            thread.quit();
            uploader.stop();
            uploader.release();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            uploader = null;
            thread =null;
            handler = null;
        }
    }

}
