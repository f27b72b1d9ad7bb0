/*
 * When the listener reports, shares the file at its downloadPath under key through
 * DownloadUpdateTask, using the owner's application context.
 */
package app.asynctask;

import android.webkit.ValueCallback;

/**
 * 收到回调后共享下载文件。
 * */
public final class PreloadCallback implements ValueCallback<CheckoutActionListener> {
    public final String key;
    public final BaseTask2 owner;
    public PreloadCallback(BaseTask2 owner, String key){
        this.owner = owner;
        this.key = key;
    }
    @Override
    public final void onReceiveValue(CheckoutActionListener cb) {
        try {
            new DownloadUpdateTask();
            DownloadUpdateTask.shareDownloadFile2(owner.getContext().getApplicationContext(), key, cb.downloadPath);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
