package app.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts the update's download (the download button of ApkUpdateFragment): the APK at the fragment's address is
 * handed to DownloadManager, saved under the fragment's download folder and file name; the fragment keeps its id and
 * waits for its end (DownloadCompleteReceiver), while UpgradeCheckJob shows its progress in the dialog.
 */
public final class DownloadStartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApkUpdateFragment fragment;

    public DownloadStartJob(ApkUpdateFragment fragment, Continuation<? super DownloadStartJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadStartJob(this.fragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new DownloadStartJob(this.fragment, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ApkUpdateFragment target = this.fragment;
        Context context = target.requireContext();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(target.apkFileName))
                .setTitle(target.appName)
                .setDestinationInExternalFilesDir(context, ApkUpdateFragment.DOWNLOAD_DIR, ApkUpdateFragment.APK_FILE_NAME);
        target.cancelled = false;
        target.downloadId = target.downloadManager.enqueue(request);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        DownloadCompleteReceiver receiver = (DownloadCompleteReceiver) target.downloadReceiver.getValue();
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        target.receiverRegistered = true;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(target), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new UpgradeCheckJob(target, null));
        return Unit.INSTANCE;
    }
}
