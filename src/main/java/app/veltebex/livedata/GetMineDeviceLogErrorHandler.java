package app.veltebex.livedata;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ota.util.Logger2;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceFloatModel2$getMineDevice$1$2", f = "DeviceFloatModel2.kt", l = {}, m = "invokeSuspend")
public final class GetMineDeviceLogErrorHandler extends SuspendLambda implements Function3 {

    public final DeviceFloatModel2 handler;

    public GetMineDeviceLogErrorHandler(
            DeviceFloatModel2 handler,
            @Nullable Continuation<? super GetMineDeviceLogErrorHandler> continuation
    ) {
        super(3, null);

        this.handler = handler;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        ResultKt.throwOnFailure($result);
        Logger2.log(Log.WARN, Intrinsics.stringPlus(StringDecoder.OooOOoo0oo(new byte[]{}, ""), null));
        handler.message.OooO(Intrinsics.stringPlus(StringDecoder.OooOOoo0oo(new byte[]{}, ""), null));
        return Unit.INSTANCE;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull Object p1, @NotNull Object p2, @Nullable Object p3) {
        Throwable error = (Throwable) p2;
        Continuation continuation = (Continuation) p3;
        DeviceFloatModel2 model = handler;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        Logger2.log(Log.WARN, Intrinsics.stringPlus(StringDecoder.OooOOoo0oo(new byte[]{}, ""), error));
        model.message.OooO(Intrinsics.stringPlus(StringDecoder.OooOOoo0oo(new byte[]{}, ""), error));
        return unit;
    }

}
