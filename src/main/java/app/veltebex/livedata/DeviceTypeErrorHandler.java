/*
 * Serves as the onCompletion action of the device-type flow. It is called with the collector and
 * the completion cause, which is null on a normal end, ignores both and returns Unit, so finishing
 * the flow changes no model state.
 */
package app.veltebex.livedata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceTypeModel$getAllDeviceType$1$3", f = "DeviceTypeModel.kt", l = {}, m = "invokeSuspend")
public final class DeviceTypeErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public DeviceTypeErrorHandler(Continuation<? super DeviceTypeErrorHandler> continuation) {
        // Arity 3 matches the collector, the cause and the continuation.
        super(3, null);
    }

    @Override
    public Object invoke(Object receiver, Object throwable, Object completion) {
        FlowCollector collector = (FlowCollector) receiver;
        Throwable th = (Throwable) throwable;
        Continuation continuation = (Continuation) completion;
        // Reading the context does not affect the result; a null continuation is skipped, and Unit
        // is returned whatever the cause.
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
