/*
 * Suspend lambda that polls download progress for ApkUpdateFragment. It runs DownloadProgressJob
 * on the IO dispatcher, writes the integer result into the dialog message while the dialog is
 * showing, waits 2000 ms and repeats. The loop ends when the scope's Job is inactive or
 * fragment.cancelled is true, which DownloadCompleteReceiver sets on completion. label records
 * where to resume: 1 after a progress fetch, 2 after the delay. scope keeps the CoroutineScope
 * across suspensions.
 */
package app.ui;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import app.common.util.CommonUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import selbevia.obfuscator.StringDecoder;

/**
 * 升级进度轮询任务
 * 
 * 该挂起函数通过DownloadProgressJob获取下载进度，更新对话框的消息，
 * 然后等待2000毫秒后再次获取，直到作用域失效或fragment.cancelled为true
 */
@DebugMetadata(
        c = "",
        f = "UpgradeFrag.kt",
        l = {241, 252},
        m = "invokeSuspend"
)
public final class UpgradeCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * 标签，用于标识协程的执行阶段
     */
    public int label;

    /**
     * 协程作用域
     */
    public Object scope;
    
    /**
     * 关联的Fragment实例
     */
    public final ApkUpdateFragment fragment;

    public UpgradeCheckJob(ApkUpdateFragment fragment, Continuation<? super UpgradeCheckJob> continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    /**
     * 创建协程续体
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        UpgradeCheckJob job = new UpgradeCheckJob(this.fragment, (Continuation) continuation);
        job.scope = value;
        return (Continuation<Unit>) (Continuation) job;
    }

    /**
     * 调用协程续体
     */
    @Override
    public Object invoke(Object value, Object continuation) {
        // Each invocation builds a fresh instance, so every launch has its own label and scope and
        // never shares this object's state.
        UpgradeCheckJob job = new UpgradeCheckJob(this.fragment, (Continuation) continuation);
        job.scope = value;
        // The new job starts at label 0 with Unit as its first result.
        return job.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * 执行协程续体
     * 
     * 该协程的主要功能是：
     * 1. 通过DownloadProgressJob获取下载进度
     * 2. 对话框显示时，把进度写入对话框的消息
     * 3. 等待2000毫秒后重复，直到作用域失效或任务被取消
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        CoroutineScope launchScope;
        resumed:
        {
            // Label 0 is a fresh start, 1 resumes after withContext produced progress, and 2
            // resumes after the delay; both resume paths rethrow a failed result first.
            if (state != 0) {
                if (state == 1) {
                    launchScope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(result);
                    // Resuming at label 1 skips the fetch and enters the loop with result holding
                    // the progress value.
                    break resumed;
                }
                // Any other label is an invalid resume and throws IllegalStateException.
                if (state != 2) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
                }
                // Resuming at label 2 falls through to the same exit check and fetch as a fresh
                // start.
                launchScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                launchScope = (CoroutineScope) this.scope;
            }

            Job job = launchScope.getCoroutineContext().get(Job.Key);
            // A context with no Job counts as active, and then only cancelled decides whether to
            // stop.
            if ((job != null ? !job.isActive() : false) || this.fragment.cancelled) {
                return Unit.INSTANCE;
            }
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            DownloadProgressJob progressJob = new DownloadProgressJob(this.fragment, null);
            // scope and label are saved before suspending, so the resumed call knows its scope and
            // that result now holds a progress value.
            this.scope = launchScope;
            this.label = 1;
            Object progressResult = BuildersKt.withContext(dispatcher, progressJob, this);
            // COROUTINE_SUSPENDED means withContext will resume this object later; any other value
            // is the progress, available at once.
            if (progressResult == suspended) {
                return suspended;
            }
            result = progressResult;
        }

        while (true) {
            // result must be a Number; for example a fetch returning 45 makes progress 45 for the
            // message below.
            int progress = ((Number) result).intValue();
            String tag = ApkUpdateFragment.TAG;
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), new Integer(progress));
            Dialog dialog = this.fragment.dialog;
            if (dialog == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }

            // The message is rewritten only while the dialog is visible; a hidden dialog keeps
            // being polled without updates.
            if (dialog.isShowing()) {
                AlertDialog alertDialog = this.fragment.dialog;
                if (alertDialog == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    throw null;
                }

                StringBuilder builder = new StringBuilder();
                // The message is built in one builder from decoded text followed by the progress
                // number.
                CommonUtils.appendDecodedNumber(new byte[]{}, "", builder, progress);
                String message = CommonUtils.appendDecodedToString(new byte[]{}, "", builder);
                alertDialog.setMessage(message);
            }

            this.scope = launchScope;
            this.label = 2;
            // This inlines a 2000 ms delay: a cancellable continuation is resumed by the
            // dispatcher's Delay, or by the default delay when the dispatcher has none. Polls are
            // therefore about 2000 ms apart plus the time each fetch takes.
            CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this), 1);
            continuation.initCancellability();
            CoroutineContext.Element element = continuation.getContext().get(ContinuationInterceptor.Key);
            if (!(element instanceof Delay)) {
                element = null;
            }
            Delay delay = (Delay) element;
            if (delay == null) {
                delay = DefaultExecutorKt.getDefaultDelay();
            }
            delay.scheduleResumeAfterDelay(2000L, continuation);
            // A suspended result returns control to the dispatcher; the next resume enters at
            // label 2.
            if (continuation.getResult() == suspended) {
                return suspended;
            }

            // The same exit check as before the first fetch, repeated after every delay.
            Job job = launchScope.getCoroutineContext().get(Job.Key);
            if ((job != null ? !job.isActive() : false) || this.fragment.cancelled) {
                return Unit.INSTANCE;
            }
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            DownloadProgressJob progressJob = new DownloadProgressJob(this.fragment, null);
            this.scope = launchScope;
            this.label = 1;
            Object progressResult = BuildersKt.withContext(dispatcher, progressJob, this);
            if (progressResult == suspended) {
                return suspended;
            }
            result = progressResult;
        }
    }
}
