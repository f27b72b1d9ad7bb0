/*
 * Reports a failure in the mine-device flow both to the log and to the message LiveData of a
 * DeviceTypeModel. invoke takes the Throwable as its second argument, logs it at WARN after a
 * decoded prefix, and posts the same kind of text to mutableMessage. It returns Unit without
 * starting a coroutine. invokeSuspend follows the same steps but has no error at hand, so it joins
 * the prefixes with null.
 */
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

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceTypeModel$getMineDevice$1$2", f = "DeviceTypeModel.kt", l = {}, m = "invokeSuspend")
public final class GetMineDeviceLogErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // The model whose mutableMessage receives the error text. It is set once, in the constructor.
    public final DeviceTypeModel handler;

    public GetMineDeviceLogErrorHandler(
            DeviceTypeModel handler,
            @Nullable Continuation<? super GetMineDeviceLogErrorHandler> continuation
    ) {
        super(3, null);

        this.handler = handler;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        ResultKt.throwOnFailure($result);
        Logger2.log(Log.WARN, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), null));
        handler.mutableMessage.postValue(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), null));
        return Unit.INSTANCE;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull Object p1, @NotNull Object p2, @Nullable Object p3) {
        // The whole Throwable is appended rather than just its message, so the text uses its
        // toString form, which includes the class name. A null p2 yields the text null.
        Throwable error = (Throwable) p2;
        Continuation continuation = (Continuation) p3;
        DeviceTypeModel model = handler;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        Logger2.log(Log.WARN, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), error));
        // If two posts happen before the main thread runs, LiveData observers see only the later
        // one.
        model.mutableMessage.postValue(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), error));
        return unit;
    }

}
