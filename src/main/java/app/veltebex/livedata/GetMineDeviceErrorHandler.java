/*
 * Supplies a three-argument handler for the mine-device flow that ignores the failure it receives
 * and just returns Unit. invoke does this itself without starting a coroutine, so no error text
 * reaches a log or LiveData from here.
 */
package app.veltebex.livedata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceTypeModel$getMineDevice$1$3", f = "DeviceTypeModel.kt", l = {}, m = "invokeSuspend")
public final class GetMineDeviceErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // The continuation argument is not stored. The superclass receives arity 3 and no completion.
    public GetMineDeviceErrorHandler(@Nullable Continuation<? super GetMineDeviceErrorHandler> continuation) { super(3, null); }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull Object p1, @NotNull Object p2, @Nullable Object p3) {
        // p1 and p2 are unused, so any error passed in is dropped. p3 is only asked for its
        // context when it is not null.
        Continuation continuation = (Continuation) p3;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

}
