package app.ui;

import android.app.DownloadManager;
import android.database.Cursor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reads how far the fragment's download is (UpgradeCheckJob runs it on the IO dispatcher every two seconds): the
 * bytes that DownloadManager has against the file's size, in percent; 0 while the size is not known yet.
 */
public final class DownloadProgressJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApkUpdateFragment fragment;

    public DownloadProgressJob(ApkUpdateFragment fragment, Continuation<? super DownloadProgressJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadProgressJob(this.fragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new DownloadProgressJob(this.fragment, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int progress = 0;
        try (Cursor cursor = fragment.downloadManager.query((DownloadManager.Query) fragment.downloadQuery.getValue())) {
            if (cursor != null && cursor.moveToFirst()) {
                long done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                if (total > 0) {
                    progress = (int) (done * 100 / total);
                }
            }
        }
        return progress;
    }
}
