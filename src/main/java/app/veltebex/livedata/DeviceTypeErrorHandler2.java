/*
 * Turns a flow failure into a LiveData value: invoke takes the collector, the Throwable and a
 * continuation, and posts text built from a decoded prefix and the exception's message onto the
 * owning DeviceTypeModel's mutableDownloadUrl, then returns Unit. invoke itself neither emits to
 * the collector nor rethrows the error.
 */
package app.veltebex.livedata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.FlowCollector;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceTypeModel$getAllDeviceGroup$1$2", f = "DeviceTypeModel.kt", l = {}, m = "invokeSuspend")
public final class DeviceTypeErrorHandler2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Owning model; its mutableDownloadUrl LiveData receives the error text.
    public final DeviceTypeModel this$0;

    @Override
    public Object invoke(Object receiver, Object error, Object completion) {
        FlowCollector collector = (FlowCollector) receiver;
        Throwable e = (Throwable) error;
        Continuation continuation = (Continuation) completion;
        DeviceTypeModel deviceTypeModel = this.this$0;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        StringDecoder.decode(new byte[]{}, "");
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), e);
        // postValue may be called off the main thread and delivers the value later on it; a null
        // exception message is concatenated as the text null.
        deviceTypeModel.mutableDownloadUrl.postValue(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), e.getMessage()));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StringDecoder.decode(new byte[]{}, "");
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), null);
        androidx.lifecycle.MutableLiveData<String> liveData = this.this$0.mutableDownloadUrl;
        StringDecoder.decode(new byte[]{}, "");
        throw null;
    }

    public DeviceTypeErrorHandler2(DeviceTypeModel deviceTypeModel, Continuation<? super DeviceTypeErrorHandler2> completion) {
        // Arity 3 matches the receiver, error and continuation arguments of invoke.
        super(3, null);
        this.this$0 = deviceTypeModel;
    }
}
