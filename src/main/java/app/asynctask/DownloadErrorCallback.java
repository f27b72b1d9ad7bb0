/*
 * Forwards a DownloadTask's error to the owner's downloadException callback, first copying the
 * task's non-null lastException onto the owner.
 */
package app.asynctask;

import android.webkit.ValueCallback;

/**
 * 下载异常回调，把子任务的异常转交给 owner 的 downloadException 回调。
 * */
public final class DownloadErrorCallback implements ValueCallback<DownloadTask> {
    public final BaseTask2 owner;
    public final ValueCallback delegate;

    public DownloadErrorCallback(BaseTask2 owner){
        this.owner = owner;
        // Looked up once here, so a callback registered on the owner later is never used.
        this.delegate = owner.getCallback("downloadException");
    }

    @Override
    public final void onReceiveValue(DownloadTask with) {
        if (delegate != null) {
            if (with.lastException!= null) {
                owner.lastException = with.lastException;
            }

            delegate.onReceiveValue(owner);
        }
    }
}
