/*
 * A two-argument suspend lambda that does no work: invoke ignores its first argument, builds a
 * fresh instance on the given continuation and runs invokeSuspend, which returns Unit unless the
 * incoming result holds a failure.
 */
package app.veltebex.livedata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceTypeModel$getAllDeviceGroup$1$1", f = "DeviceTypeModel.kt", l = {}, m = "invokeSuspend")
public final class AllDeviceGroupNestedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The arity 2 given to SuspendLambda matches Function2, so the runtime treats this as a lambda
    // taking one value plus a continuation.
    public AllDeviceGroupNestedCoroutine(Continuation<? super AllDeviceGroupNestedCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AllDeviceGroupNestedCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(Object flowCollector, Object continuation) {
        return new AllDeviceGroupNestedCoroutine((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // There is no suspension point, so a failed result passed in is rethrown here; otherwise
        // the lambda completes at once.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
