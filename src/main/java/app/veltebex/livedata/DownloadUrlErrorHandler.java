/*
 * Acts as a three-argument flow callback, taking a collector, a cause and a continuation, for the
 * download-URL request. Whatever cause it receives, it returns Unit without touching any state.
 */
package app.veltebex.livedata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.SetModel$getDownLoadFileUrl$1$3", f = "SetModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadUrlErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public DownloadUrlErrorHandler(Continuation<? super DownloadUrlErrorHandler> continuation) {
        // Arity 3 matches the collector, the cause and the continuation.
        super(3, null);
    }

    @Override
    public Object invoke(Object receiver, Object throwable, Object completion) {
        FlowCollector collector = (FlowCollector) receiver;
        Throwable th = (Throwable) throwable;
        Continuation continuation = (Continuation) completion;
        // The context read does not change the outcome; a null continuation is simply skipped.
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only rethrows a failure passed as the resume value, then returns Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
