/*
 * A three-argument suspend lambda whose invoke and invokeSuspend both return Unit without using
 * their value arguments; it keeps no state and posts nothing to any model.
 */
package app.veltebex.livedata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import support.kt.util.LazyFactory;

/* compiled from: DeviceTypeModel.kt */
@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceTypeModel$getAllDeviceGroup$1$3", f = "DeviceTypeModel.kt", l = {}, m = "invokeSuspend")
public final class DeviceGroupErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // The continuation argument is not stored; super(3, null) gives the lambda arity 3 and no
    // completion continuation.
    public DeviceGroupErrorHandler(Continuation<? super DeviceGroupErrorHandler> continuation) {
        super(3, null);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is treated as the continuation; only its context is read, and a null
        // one is skipped.
        Continuation continuation = (Continuation) obj3;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        LazyFactory.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyFactory.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
