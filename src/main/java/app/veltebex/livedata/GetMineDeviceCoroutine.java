package app.veltebex.livedata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceFloatModel2$getMineDevice$1$1", f = "DeviceFloatModel2.kt", l = {}, m = "invokeSuspend")
public final class GetMineDeviceCoroutine extends SuspendLambda implements Function2 {

    public GetMineDeviceCoroutine(@Nullable Continuation<? super GetMineDeviceCoroutine> continuation) { super(2, (Continuation) continuation); }


    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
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
        return ((GetMineDeviceCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
