/*
 * Runs the device-type request for DeviceTypeModel.getAllDeviceType as a resumable state machine.
 * It wraps an AllDeviceTypeRepositoryCoroutine, built from the request parameters, in a cold flow.
 * It then adds an onStart action, a CatchFlow stage given DeviceTypeGetAllErrorHandler, and an
 * onCompletion action. Finally it collects with a DeviceTypeCollector that writes into the model.
 * The label field records how far the body got, so a resume continues at the right step.
 */
package app.veltebex.livedata;

import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;

import app.coroutines.flow.CatchFlow;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceTypeModel$getAllDeviceType$1", f = "DeviceTypeModel.kt", l = {
        76,
        113
}, m = "invokeSuspend")
public final class DeviceTypeFetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // $combineParams holds the request parameters; create passes it and this$0 on, so every new
    // instance targets the same model and request.
    public final Map<String, Object> $combineParams;
    // 0 before the flow is built, 1 after building it, 2 while collecting; any other value makes
    // invokeSuspend throw IllegalStateException.
    public int label;
    public final DeviceTypeModel this$0;

    public DeviceTypeFetchLambda(DeviceTypeModel deviceTypeModel, Map<String, ? extends Object> convertKeysToCase, Continuation<? super DeviceTypeFetchLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = deviceTypeModel;
        this.$combineParams = (Map<String, Object>) convertKeysToCase;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        return ((DeviceTypeFetchLambda) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeviceTypeFetchLambda(this.this$0, this.$combineParams, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object access$getMAllDeviceType;
        AllDeviceTypeRepositoryCoroutine requestBlock;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // First entry: the model's lazily produced scope value must be non-null before the request
        // block is built.
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            ContextTask contextTask = (ContextTask) this.this$0.scope.getValue();
            Map<String, Object> map = this.$combineParams;
            this.label = 1;
            Objects.requireNonNull(contextTask);
            requestBlock = new AllDeviceTypeRepositoryCoroutine(map, null);
            access$getMAllDeviceType = FlowKt.flow(requestBlock);
            if (access$getMAllDeviceType == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
            access$getMAllDeviceType = obj;
        } else if (i == 2) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        }
        Flow flow6 = (Flow) access$getMAllDeviceType;
        // Each stage wraps the previous one, so onStart sits innermost, CatchFlow wraps it, and
        // onCompletion wraps both.
        Flow flow4 = FlowKt.onStart(flow6, new DeviceTypeCollectLambda(null));
        Flow flow3 = new CatchFlow(flow4, new DeviceTypeGetAllErrorHandler(this.this$0, null));
        Flow common = FlowKt.onCompletion(flow3, new DeviceTypeErrorHandler(null));
        FlowCollector collector = new DeviceTypeCollector(this.this$0);
        // The label is set before collect so that, if collect suspends, the resume lands in the
        // label 2 branch and does not build a second flow.
        this.label = 2;
        if (common.collect(collector, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
