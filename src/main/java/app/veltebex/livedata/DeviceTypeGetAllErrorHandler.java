/*
 * Handles a failure in the device-type loading flow by posting a message to the model's
 * mutableMessage LiveData. invoke does the work directly: it takes the Throwable as its second
 * argument, posts a decoded prefix joined with the error's message, and returns Unit without
 * starting a coroutine.
 */
package app.veltebex.livedata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceTypeModel$getAllDeviceType$1$2", f = "DeviceTypeModel.kt", l = {}, m = "invokeSuspend")
public final class DeviceTypeGetAllErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final DeviceTypeModel model;

    // The passed continuation is not kept. The superclass receives arity 3 and no completion.
    public DeviceTypeGetAllErrorHandler(DeviceTypeModel model, @Nullable Continuation<? super DeviceTypeGetAllErrorHandler> continuation) {
        super(3, null);

        this.model = model;
    }


    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        ResultKt.throwOnFailure($result);
        androidx.lifecycle.MutableLiveData<String> messageData = this.model.mutableMessage;
        StringDecoder.decode(new byte[]{}, "");
        throw null;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull Object p1, @NotNull Object p2, @Nullable Object p3) {
        // p1 is unused. p2 must be a Throwable or the cast fails, and p3, when present, is only
        // asked for its context.
        Throwable error = (Throwable) p2;
        Continuation continuation = (Continuation) p3;
        DeviceTypeModel m = this.model;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // Intrinsics.stringPlus turns a null error message into the text null, so the prefix is
        // still posted. postValue allows this to run off the main thread.
        m.mutableMessage.postValue(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), error.getMessage()));
        return unit;
    }

}
