/*
 * Copies a DownloadTask's progress onto the owner, then passes the owner to its updateProgress
 * callback, which is looked up once at construction.
 */
package app.asynctask;

import android.webkit.ValueCallback;

/**
 * 进度更新回调。
 * */
public final class ProgressCallback implements ValueCallback<DownloadTask> {
    public final BaseTask2 owner;
    public final ValueCallback delegate;

    public ProgressCallback(BaseTask2 owner) {
        this.owner = owner;
        this.delegate = owner.getCallback("updateProgress");
    }

    @Override
    public final void onReceiveValue(DownloadTask with) {
        DownloadTask w = with;
        // Progress is copied even when no delegate is registered.
        owner.progress = w.progress;
        if (delegate != null) {
            delegate.onReceiveValue(owner);
        }
    }
}
