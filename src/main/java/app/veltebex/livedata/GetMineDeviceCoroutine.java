/*
 * Provides a two-argument suspend block for the mine-device request that does nothing except
 * complete with Unit. create builds a fresh instance bound to the given completion, and invoke
 * creates one and runs it at once with Unit as its starting result.
 */
package app.veltebex.livedata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceTypeModel$getMineDevice$1$1", f = "DeviceTypeModel.kt", l = {}, m = "invokeSuspend")
public final class GetMineDeviceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Arity 2 matches Function2, and the continuation becomes the completion resumed when the
    // block ends.
    public GetMineDeviceCoroutine(@Nullable Continuation<? super GetMineDeviceCoroutine> continuation) { super(2, (Continuation) continuation); }


    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        // throwOnFailure rethrows if the value passed on resume carries a failure. Otherwise the
        // block finishes immediately.
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetMineDeviceCoroutine((Continuation) completion);
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull Object p1, @Nullable Object p2) {
        return ((GetMineDeviceCoroutine) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
